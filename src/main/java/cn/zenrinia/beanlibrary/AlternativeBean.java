/*
 * Carries an offer's id, title and display value string. userSelectedFlag is the only mutable
 * field and starts false until setUserSelectedFlag changes it.
 */
package cn.zenrinia.beanlibrary;

/** Alternative offer shown after payment; userSelectedFlag is the user's pick. */
public class AlternativeBean {

    private String id;
    private String title;
    private String offerValueStr;
    private boolean userSelectedFlag;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getOfferValueStr() {
        return offerValueStr;
    }

    public boolean isUserSelectedFlag() {
        return userSelectedFlag;
    }

    public void setUserSelectedFlag(boolean userSelectedFlag) {
        this.userSelectedFlag = userSelectedFlag;
    }
}
