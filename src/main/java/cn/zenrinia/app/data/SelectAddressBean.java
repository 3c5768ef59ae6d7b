/*
 * Holds a region tree as read-only data: a top-level name with a list of children, each child a
 * name with its own children of the same type, so the nesting can go to any depth.
 */
package cn.zenrinia.app.data;

import java.util.List;

/**
 * Description Province with its cities and their districts
 */
public class SelectAddressBean {
    private String name;
    private List<ChildrenBean> children;

    public String getName() {
        return name;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public static class ChildrenBean {
        private String name;
        private List<ChildrenBean> children;

        public String getName() {
            return name;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }
    }
}
