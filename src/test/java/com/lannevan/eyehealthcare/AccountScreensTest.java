/*
 * Drives the account screens under Robolectric. Each test starts the stub server through AppHost,
 * signs in, builds an activity and then builds the next one from the intent the previous screen
 * started, so screens are reached as a user taps through them. Server effects are read back with
 * profile(). Each opened screen passes assertReadable, which fails on any shown, enabled,
 * clickable view with no size or no word. The helpers click, pick and clickText idle the main
 * looper after each tap, so dialogs and posted work appear before the next step, and boxes is the
 * recursive view search they share.
 */
package com.lannevan.eyehealthcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lannevan.eyehealthcare.customView.VerificationCodeLayout;
import com.lannevan.eyehealthcare.data.UserData;
import com.lannevan.eyehealthcare.ui.UserCancelActivity2;
import com.lannevan.eyehealthcare.ui.activity.BondNewPhoneActivity;
import com.lannevan.eyehealthcare.ui.activity.PersonalDataActivity;
import com.lannevan.eyehealthcare.ui.activity.SettingsActivity;
import com.lannevan.eyehealthcare.ui.activity.UpdatePhoneAcitivity;
import com.lannevan.eyehealthcare.ui.activity.UpdatePhoneAcitivity2;
import com.lannevan.eyehealthcare.ui.activity.UserAccountAcitivity;
import com.lannevan.eyehealthcare.uitls.ShareUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.MakerServer;

/** The account screens as a user reaches them: profile steps, change of phone, every screen opens. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    @Test
    public void profileStepsSaveTheNewProfileOnTheServer() throws JSONException {
        AppHost.server();
        AppHost.signIn("13800138101");
        CompleteUserMassage1Activity step1 = Robolectric.buildActivity(CompleteUserMassage1Activity.class).setup().get();
        assertReadable(step1.getWindow().getDecorView());
        View next = step1.findViewById(R.id.next_tips);
        // Step one's next button stays disabled until sex, name and birthday are filled.
        assertFalse(next.isEnabled());
        click(step1.findViewById(R.id.man_bt));
        ((EditText) step1.findViewById(R.id.use_name_tv)).setText("Lan");
        click(step1.findViewById(R.id.use_birthday_tv));
        // Confirms the birthday picker at its default date, which the server later holds as
        // 2000-1-1.
        clickText(ShadowDialog.getLatestDialog(), step1.getString(android.R.string.ok));
        assertTrue(next.isEnabled());
        click(next);

        CompleteUserMassage2Activity step2 = Robolectric.buildActivity(CompleteUserMassage2Activity.class,
                shadowOf(step1).getNextStartedActivity()).setup().get();
        assertReadable(step2.getWindow().getDecorView());
        click(step2.findViewById(R.id.use_height_tv));
        // The height and weight pickers are confirmed unchanged; the saved height of 140 checked
        // below is that default.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.required));
        click(step2.findViewById(R.id.use_weight_tv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.required));
        // Closing step two shows a leave-without-saving prompt; the test dismisses it through
        // tv_clean and then uses step two's next button.
        click(step2.findViewById(R.id.title_close));
        assertEquals(step2.getString(R.string.leave_without_saving),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg)).getText().toString());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_clean));
        click(step2.findViewById(R.id.next_tips));

        CompleteUserMassage3Activity step3 = Robolectric.buildActivity(CompleteUserMassage3Activity.class,
                shadowOf(step2).getNextStartedActivity()).setup().get();
        assertReadable(step3.getWindow().getDecorView());
        click(step3.findViewById(R.id.use_eye_tv));
        // Sets the first wheel to index 20 and the second to 21; they come back below as r_jzsl 20
        // and l_jzsl 21.
        pick(ShadowDialog.getLatestDialog(), 20, 21);
        click(step3.findViewById(R.id.use_local_tv));
        // Location wheel index 1; the test checks only that a province is saved, not which one.
        pick(ShadowDialog.getLatestDialog(), 1);
        click(step3.findViewById(R.id.next_tips));

        // The last step saves asynchronously, so the test polls the server until a nickname
        // appears.
        AppHost.waitFor(() -> !profile().optString("nickname").isEmpty());
        JSONObject p = profile();
        assertEquals("Lan", p.getString("nickname"));
        // Gender 1 follows from tapping man_bt.
        assertEquals("1", p.getString("gender"));
        assertEquals("2000-1-1", p.getString("birthday"));
        assertEquals("140", p.getString("height"));
        assertEquals("20", p.getString("r_jzsl"));
        assertEquals("21", p.getString("l_jzsl"));
        assertFalse(p.getString("province").isEmpty());
    }

    /** A leftward swipe over a filled step one saves it and opens step two, as the button does. */
    @Test
    public void swipeOnStepOneSavesItLikeTheButton() throws JSONException {
        AppHost.server();
        AppHost.signIn("13800138102");
        CompleteUserMassage1Activity step1 = Robolectric.buildActivity(CompleteUserMassage1Activity.class).setup().get();
        click(step1.findViewById(R.id.man_bt));
        ((EditText) step1.findViewById(R.id.use_name_tv)).setText("Swipe");
        click(step1.findViewById(R.id.use_birthday_tv));
        clickText(ShadowDialog.getLatestDialog(), step1.getString(android.R.string.ok));
        // A touch sequence from x 900 to x 100 at a fixed y, an 800 px leftward drag over 40 ms.
        step1.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 900, 800, 0));
        step1.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 500, 800, 0));
        step1.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, 100, 800, 0));
        assertEquals(CompleteUserMassage2Activity.class.getName(),
                shadowOf(step1).getNextStartedActivity().getComponent().getClassName());
        // The step's data is also kept locally under the key nickname.
        assertEquals("Swipe", ShareUtils.getString(step1, "nickname", ""));
    }

    @Test
    public void changePhoneMovesTheAccountToTheNewMobile() throws JSONException {
        MakerServer server = AppHost.server();
        AppHost.signIn("13800138201");
        UserAccountAcitivity account = Robolectric.buildActivity(UserAccountAcitivity.class).setup().get();
        click(account.findViewById(R.id.tv_to_phone));

        UpdatePhoneAcitivity verifyOld = Robolectric.buildActivity(UpdatePhoneAcitivity.class,
                shadowOf(account).getNextStartedActivity()).setup().get();
        assertReadable(verifyOld.getWindow().getDecorView());
        // Before any code is requested, the countdown text is a single space.
        assertEquals(" ", ((TextView) verifyOld.findViewById(R.id.time_tv)).getText().toString());
        click(verifyOld.findViewById(R.id.login_go));
        // The code box appears only after the send request is handled, so the test polls for it.
        AppHost.waitFor(() -> verifyOld.findViewById(R.id.use_code).getVisibility() == View.VISIBLE);
        // The stub server records the code sent to each number; typing it completes verification.
        typeCode(verifyOld, server.lastSmsCode("13800138201"));
        // peek leaves the intent in place, so getNextStartedActivity can take it below.
        AppHost.waitFor(() -> shadowOf(verifyOld).peekNextStartedActivity() != null);

        Intent bond = shadowOf(verifyOld).getNextStartedActivity();
        assertEquals(BondNewPhoneActivity.class.getName(), bond.getComponent().getClassName());
        BondNewPhoneActivity newPhone = Robolectric.buildActivity(BondNewPhoneActivity.class, bond).setup().get();
        assertReadable(newPhone.getWindow().getDecorView());
        ((EditText) newPhone.findViewById(R.id.use_name)).setText("13800138202");
        click(newPhone.findViewById(R.id.login_go));
        AppHost.waitFor(() -> newPhone.findViewById(R.id.use_code).getVisibility() == View.VISIBLE);
        typeCode(newPhone, server.lastSmsCode("13800138202"));
        AppHost.waitFor(() -> shadowOf(newPhone).peekNextStartedActivity() != null);

        assertEquals(UserAccountAcitivity.class.getName(),
                shadowOf(newPhone).getNextStartedActivity().getComponent().getClassName());
        // The server's profile now carries the new mobile, not the old one.
        assertEquals("13800138202", profile().getString("mobile"));
    }

    /**
     * Each account screen opens from where the app opens it and shows a word on what can be tapped
     * (the profile steps and the change-phone screens are opened by the tests above).
     */
    @Test
    public void accountScreensOpenWithAWordOnEachControl() throws JSONException {
        AppHost.server();
        // Signed out, the personal data row shows a dialog rather than opening a screen.
        SettingsActivity signedOut = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        click(signedOut.findViewById(R.id.rl_per_data));
        assertReadable(ShadowDialog.getLatestDialog().getWindow().getDecorView());

        AppHost.signIn("13800138301");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertReadable(settings.getWindow().getDecorView());
        click(settings.findViewById(R.id.rl_clean_cache));
        assertReadable(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        Activity account = null;
        // Opens each settings row's screen in turn and keeps the account screen for the
        // cancellation steps.
        for (int row : new int[]{R.id.rl_per_data, R.id.rl_user_account, R.id.rl_time, R.id.settingPermiassion,
                R.id.userAgreeOn, R.id.priAgreeOn, R.id.childrenAgreeOn, R.id.about_us}) {
            click(settings.findViewById(row));
            Activity screen = open(shadowOf(settings).getNextStartedActivity());
            if (row == R.id.rl_user_account) account = screen;
        }
        click(account.findViewById(R.id.rl_account_cancellation));
        Activity cancel = open(shadowOf(account).getNextStartedActivity());
        // Submitting the cancellation form moves on to UserCancelActivity2.
        click(cancel.findViewById(R.id.tv_btn_submit));
        assertEquals(UserCancelActivity2.class.getName(),
                open(shadowOf(cancel).getNextStartedActivity()).getClass().getName());
        // These two screens are opened directly by their intents, the first with a mobile extra.
        open(new Intent().setClass(account, UpdatePhoneCodeActivity.class).putExtra("mobile", "13800138302"));
        Activity code = open(new Intent().setClass(account, UpdatePhoneAcitivity2.class));
        // The code entry under et1 holds four EditText boxes.
        assertEquals(4, boxes(code.findViewById(R.id.et1), EditText.class).size());
    }

    /**
     * The other version's profile page, opened by its intent on a new account with a saved gender:
     * the birthday reads as unset, and the gender, birthday and refraction rows open their pickers.
     */
    @Test
    public void otherProfilePageOpensItsPickersOnANewAccount() throws JSONException {
        AppHost.server();
        AppHost.signIn("13800138401");
        // Saves gender 2 on the server, then signs in again so UserData holds the updated profile.
        AppHost.post("api.php/user/profile", "gender", "2");
        AppHost.signIn("13800138401");
        // A birthday containing 0000 is the unset value for a new account.
        assertTrue(UserData.getInstance().birthday.contains("0000"));
        Activity page = open(new Intent(RuntimeEnvironment.getApplication(), Bbl_userInfo.class).putExtra("isShow", true));
        click(page.findViewById(R.id.bbl_fill_sex_p));
        Dialog sex = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, sex.findViewById(R.id.image2).getVisibility());
        click(page.findViewById(R.id.bbl_fill_birthday_p));
        // Confirms the birthday picker at its default, which the label then shows as a date in the
        // year 2000.
        clickText(ShadowDialog.getLatestDialog(), page.getString(android.R.string.ok));
        assertTrue(((TextView) page.findViewById(R.id.bbl_fill_birthday)).getText().toString().startsWith("2000年"));
        // picking the saved gender again leaves the birthday edit to save
        click(sex.findViewById(R.id.fromMyphone));
        assertTrue(page.findViewById(R.id.button_save_data).isEnabled());
        click(page.findViewById(R.id.rEye_ds));
        assertTrue(ShadowDialog.getLatestDialog() instanceof SetReyeDialog);
    }

    /** The personal data of a new account, whose height and weight are unset, saves a picked sex and neither of those. */
    @Test
    public void personalDataOfANewAccountSavesWithoutHeightOrWeight() throws JSONException {
        AppHost.server();
        AppHost.signIn("13800138402");
        Activity page = open(PersonalDataActivity.newIntent(RuntimeEnvironment.getApplication(), false));
        click(page.findViewById(R.id.bbl_fill_sex_p));
        // fromMyphone picks a sex in the dialog, which enables the save button.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.fromMyphone));
        assertTrue(page.findViewById(R.id.button_save_data).isEnabled());
        // the vision picker confirmed unchanged leaves the sex edit to save
        click(page.findViewById(R.id.bbl_fill_rEye_p));
        // With no indexes, the wheels keep their values and the picker is only confirmed.
        pick(ShadowDialog.getLatestDialog());
        assertTrue(page.findViewById(R.id.button_save_data).isEnabled());
        click(page.findViewById(R.id.button_save_data));
        // A new account's gender is 0 on the server, so any other value shows that the save went
        // through.
        AppHost.waitFor(() -> !profile().optString("gender").equals("0"));
        // The unset height and weight stay empty strings after saving.
        assertEquals("", profile().optString("height"));
        assertEquals("", profile().optString("weight"));
    }

    private static Activity open(Intent intent) {
        // setup() takes the activity through create, start and resume before the readability walk.
        Activity activity = (Activity) Robolectric.buildActivity(intentClass(intent), intent).setup().get();
        assertReadable(activity.getWindow().getDecorView());
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> intentClass(Intent intent) {
        try {
            // The class to build is read from the intent's explicit component, so the intent must
            // name one.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A missing class fails the test instead of forcing a checked exception on callers.
            throw new AssertionError(e);
        }
    }

    /**
     * Every shown view a user can tap has a size and a word: its text, hint, description or a
     * child's text. The boxes of a code entry are labelled by the screen's "Enter verification code".
     */
    private static void assertReadable(View view) {
        // Runs pending main-thread work first, so layout sizes and posted updates are in place;
        // each recursive call idles again.
        shadowOf(Looper.getMainLooper()).idle();
        // Hidden subtrees are skipped entirely, so a visible child of a gone parent is never
        // checked.
        if (view.getVisibility() != View.VISIBLE || view instanceof VerificationCodeLayout) return;
        if (view.isClickable() && view.isEnabled()) {
            // The failure message names the view by its resource entry name, or by toString when
            // it has no id.
            String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
            assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
            assertTrue(name + " shows no word", hasWord(view));
        }
        // Children are checked whether or not the parent itself is clickable.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                assertReadable(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Taps a view, then lets the main looper run (ButterKnife takes one tap per frame). */
    private static void click(View view) {
        // performClick runs the listener directly, without touch events.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean hasWord(View view) {
        // Checks the content description first, then non-blank text or a hint, then any visible
        // child recursively; a clickable layout whose visible TextView child has text passes
        // through that child.
        if (view.getContentDescription() != null && view.getContentDescription().length() > 0) return true;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().toString().trim().length() > 0 || (text.getHint() != null && text.getHint().length() > 0)) {
                return true;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (child.getVisibility() == View.VISIBLE && hasWord(child)) return true;
            }
        }
        return false;
    }

    private static JSONObject profile() {
        try {
            // Reads the current profile from the stub server's user info call; its data object
            // holds fields such as nickname, gender and mobile.
            return AppHost.post("api.php/user/info").getJSONObject("data");
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** Types the code into the first box of the screen's code boxes, as a paste does. */
    private static void typeCode(Activity activity, String code) {
        ((EditText) boxes(activity.findViewById(R.id.num_code), EditText.class).get(0)).setText(code);
    }

    /** Scrolls each wheel of a picker popup to the given index, then confirms. */
    private static void pick(Dialog picker, int... indexes) {
        // Wheels are found in depth-first order, and indexes[i] goes to the i-th of them.
        List<View> wheels = boxes(picker.getWindow().getDecorView(), NumberPicker.class);
        for (int i = 0; i < indexes.length; i++) {
            NumberPicker wheel = (NumberPicker) wheels.get(i);
            int old = wheel.getValue();
            // NumberPicker.setValue does not fire the value-change listener, so the listener is
            // called by hand with the old and new values, as a scroll would do.
            wheel.setValue(indexes[i]);
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, indexes[i]);
        }
        // The picker is confirmed through the view whose text matches Android's OK string.
        clickText(picker, picker.getContext().getString(android.R.string.ok));
    }

    private static void clickText(Dialog dialog, String text) {
        // Clicks the first TextView, in depth-first order, whose whole text equals the given text;
        // subclasses such as Button count too.
        for (View view : boxes(dialog.getWindow().getDecorView(), TextView.class)) {
            if (((TextView) view).getText().toString().equals(text)) {
                click(view);
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" in the dialog");
    }

    /**
     * Pre-order search: the root is listed before its children, and matches nested inside matches
     * are included too.
     */
    private static List<View> boxes(View root, Class<?> type) {
        List<View> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(boxes(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }
}
