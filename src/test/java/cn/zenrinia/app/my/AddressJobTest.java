/*
 * Takes one signed-in user from the main screen through settings to the address list, then adds,
 * edits and deletes an address, checking each step on screen and in the user's server-side record.
 * The list opens the edit screen each time, and returnTo hands its outcome back, because
 * Robolectric does not route a finished activity's result to its caller. Validation is probed by
 * saving an empty form and filling one field at a time, reading each refusal from the latest
 * toast.
 */
package cn.zenrinia.app.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import cn.zenrinia.app.Jobs;
import cn.zenrinia.app.R;
import cn.zenrinia.app.module.my.activity.AddressListActivity;
import cn.zenrinia.app.module.my.activity.EditAddressActivity;
import cn.zenrinia.app.module.my.activity.SettingActivity;
import cn.zenrinia.app.module.other.activity.MainActivity;
import cn.zenrinia.server.State;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Addresses from the my tab's settings. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobTest {

    @Test
    public void addChangeAndDeleteAnAddress() throws Exception {
        Jobs.backend();
        State.User user = Jobs.signIn("13800000040");
        MainActivity main = Jobs.startToMain();
        MyTab.click(main, R.id.btn_setting);
        SettingActivity setting = Jobs.openNext(main, SettingActivity.class);
        setting.findViewById(R.id.address).performClick();
        AddressListActivity list = Jobs.openNext(setting, AddressListActivity.class);
        list.findViewById(R.id.btn_add_address).performClick();
        EditAddressActivity edit = Jobs.openNext(list, EditAddressActivity.class);
        // The form's checks in order: name, phone, region, street.
        Jobs.tap(edit.findViewById(R.id.btn_save));
        assertEquals("请输入收货人姓名", Jobs.toast());
        ((EditText) edit.findViewById(R.id.et_name)).setText("张三");
        ((EditText) edit.findViewById(R.id.et_phone)).setText("1391234567");
        // The phone has ten digits, so the name check passes and the phone check is the one that
        // fails.
        Jobs.tap(edit.findViewById(R.id.btn_save));
        assertEquals("请输入正确的手机号", Jobs.toast());
        ((EditText) edit.findViewById(R.id.et_phone)).setText("13912345678");
        Jobs.tap(edit.findViewById(R.id.btn_save));
        assertEquals("请选择所在地区", Jobs.toast());

        Jobs.tap(edit.findViewById(R.id.btn_sel_address));
        Jobs.settle();
        // The region picker is confirmed with its default picks. These are what the saved address
        // later shows, joined in front of the street.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        Jobs.tap(edit.findViewById(R.id.btn_save));
        assertEquals("请输入详细地址", Jobs.toast());
        ((EditText) edit.findViewById(R.id.et_detail_address)).setText("长安街1号");
        // Turning the switch on makes this the default address, which the saved record carries as
        // status 1.
        Jobs.tap(edit.findViewById(R.id.switch_def));
        edit.findViewById(R.id.btn_save).performClick();
        returnTo(list, edit);
        assertEquals(1, user.addresses.size());
        JsonObject saved = user.addresses.get(0);
        assertEquals("北京市北京市东城区长安街1号", saved.get("detailAddress").getAsString());
        assertEquals(1, saved.get("status").getAsInt());
        assertTrue(Jobs.texts(list.findViewById(R.id.rlv)).contains("张三"));

        // Change it: the edit screen opens filled in from the row.
        ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.rlv)).getChildAt(0)
                .findViewById(R.id.btn_edit).performClick();
        edit = Jobs.openNext(list, EditAddressActivity.class);
        // The form opens filled from the row. Only the name changes here, and the other fields
        // save unchanged.
        assertEquals("长安街1号", ((EditText) edit.findViewById(R.id.et_detail_address)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_name)).setText("李四");
        edit.findViewById(R.id.btn_save).performClick();
        returnTo(list, edit);
        assertEquals("李四", user.addresses.get(0).get("username").getAsString());
        assertTrue(Jobs.texts(list.findViewById(R.id.rlv)).contains("李四"));

        ((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.rlv)).getChildAt(0)
                .findViewById(R.id.btn_edit).performClick();
        edit = Jobs.openNext(list, EditAddressActivity.class);
        // Deleting also ends the edit screen with a result, so the list reloads and the user's
        // address list ends up empty.
        edit.findViewById(R.id.btn_delete).performClick();
        returnTo(list, edit);
        assertTrue(user.addresses.isEmpty());
    }

    /** Hands the edit screen's result back to the list, as the system does when it finishes. */
    private static void returnTo(AddressListActivity list, EditAddressActivity edit) {
        // Settles so the edit screen has finished and set its result, and asserts that it is
        // finishing. It then delivers the original intent, result code and result data to the list
        // as its activity result, and settles again so the list's reload lands before the caller
        // looks at it.
        Jobs.settle();
        assertTrue(edit.isFinishing());
        shadowOf(list).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        Jobs.settle();
    }
}
