/*
 * Tests the mine tab, the profile editor and the new-user guide under Robolectric. The backend and
 * a policy server (OssPolicy) start once per class; the policy server's URL goes into the system
 * property zalrivan.oss.url. Before each test only the providers are installed; the backend is not
 * restarted, and each test signs in its own mobile number. The shared helpers work as follows:
 * mineTab opens the main screen on a user's tab, next reads the activity each click starts, and
 * customer reads the saved row back from the backend table. find and clickText search the view
 * tree by visible text. Since Robolectric does not launch started activities, each test builds the
 * next screen itself from the captured Intent. When a screen returns a result, the test hands it
 * back with receiveResult.
 */
package com.zalrivan.gart.android.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalrivan.gart.android.AppHost;
import com.zalrivan.gart.android.MainActivity;
import com.zalrivan.gart.android.R;
import com.zalrivan.gart.android.ZalriVanApp;
import com.zalrivan.gart.android.event.InitEvent;
import com.zalrivan.gart.android.ui.mine.activity.GuideActivity;
import com.zalrivan.gart.android.ui.mine.activity.SetUserInterestActivity;
import com.zalrivan.gart.android.ui.mine.activity.UserInfomationActivity;
import com.zalrivan.gart.android.ui.mine.bean.InterestBean;

import org.junit.Before;
import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

import backend.OssPolicy;

/** Job 19: the mine tab, the profile (avatar, nickname, sex, interests) and the guide for new users. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineFragmentTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
        // OssPolicy.start() returns a URL, which is published as a system property for the app
        // code to read.
        System.setProperty("zalrivan.oss.url", OssPolicy.start());
    }

    @Before
    public void host() {
        AppHost.installProviders();
    }

    /** Signs in, opens the main screen on the mine tab and waits for the user's nickname. */
    public static MainActivity mineTab(String mobile, String nickname) throws Exception {
        // Sign-in comes before the activity is built, so the main screen loads as this user.
        AppHost.signIn(mobile);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        TextView name = main.findViewById(R.id.mine_name);
        // The nickname arrives asynchronously. contentEquals compares the CharSequence directly,
        // so the check passes only once the exact nickname is shown.
        AppHost.waitFor("the nickname " + nickname, 10, () -> nickname.contentEquals(name.getText()));
        return main;
    }

    public static JsonObject customer(String id) throws Exception {
        // Scans every row of the backend's customers table and compares customerid as a string. If
        // no row matches, it throws AssertionError so the test fails instead of getting null.
        for (com.google.gson.JsonElement row : AppHost.backend().table("customers")) {
            if (id.equals(row.getAsJsonObject().get("customerid").getAsString())) {
                return row.getAsJsonObject();
            }
        }
        throw new AssertionError("no customer " + id);
    }

    /** Clicks the nearest clickable view around the text (a list item or button). */
    public static void clickText(View root, String text) {
        View view = find(root, text);
        // Climbs from the matched text view through its parents until one has a click listener.
        // This lets a label inside a list item click the item itself.
        while (view != null && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        // The view is null when the text is not shown anywhere or no ancestor is clickable.
        assertTrue("clickable " + text, view != null);
        view.performClick();
    }

    /** The next screen the activity starts, past the permission requests it makes on the way. */
    public static Intent next(Activity from, Class<? extends Activity> screen) {
        Intent intent;
        // Each call waits up to 5 for the next started Intent. Intents without a component, such
        // as permission requests, are skipped until one names an activity.
        do {
            intent = AppHost.nextStarted(from, 5);
        } while (intent.getComponent() == null);
        // Compares the fully qualified class name, so a different screen fails here with both
        // names in the message.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static View find(View view, String text) {
        // A depth-first, pre-order search. Only shown TextViews whose text equals the string
        // exactly match, and the first match in child order is returned.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        // The instanceof check sits in the loop condition, so a plain view runs no iterations and
        // yields null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void profileEditsShowOnTheMineTabAndInTheBackend() throws Exception {
        // User 13800000002 is expected to show the nickname 墨香. The later backend lookup reads
        // customer 10002.
        MainActivity main = mineTab("13800000002", "墨香");
        main.findViewById(R.id.mine_head_line).performClick();
        Intent profile = next(main, UserInfomationActivity.class);
        // The profile screen is built from the Intent that the header click started.
        UserInfomationActivity info = Robolectric.buildActivity(UserInfomationActivity.class, profile).setup().get();
        TextView nickname = info.findViewById(R.id.tv_nicknme);
        AppHost.waitFor("the profile", 10, () -> "墨香".contentEquals(nickname.getText()));
        assertEquals("女", ((TextView) info.findViewById(R.id.tv_sex)).getText().toString());

        // a picture from the gallery is uploaded to the file host as the new avatar
        System.setProperty("qiniu.bucket", folder.newFolder("bucket").getPath());
        // An 8x8 RGB image written as PNG serves as the gallery picture.
        File picture = folder.newFile("avatar.png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picture);
        // Posting InitEvent and then waiting for ZalriVanApp's uploadManager to become non-null
        // means the upload below has a manager to use.
        EventBus.getDefault().post(new InitEvent());
        AppHost.waitFor("the upload manager", 10, () -> ZalriVanApp.getInstance().uploadManager != null);
        info.findViewById(R.id.rl_userimg).performClick();
        // Idling the main looper runs the work that the avatar click posted before the picker
        // result is delivered.
        shadowOf(Looper.getMainLooper()).idle();
        LocalMedia media = new LocalMedia();
        media.setRealPath(picture.getPath());
        media.setPath(picture.getPath());
        // onActivityResult is invoked by reflection with request code 188, RESULT_OK and the
        // selection that PictureSelector.putIntentResult packs from the one LocalMedia.
        Method result = UserInfomationActivity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(info, 188, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The private currentImg field turns non-null once the upload finishes. Its value is
        // reused later to build the expected avatar URL.
        Field uploaded = UserInfomationActivity.class.getDeclaredField("currentImg");
        uploaded.setAccessible(true);
        AppHost.waitFor("the upload", 10, () -> {
            try {
                return uploaded.get(info) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });

        info.findViewById(R.id.rl_interest).performClick();
        Intent interest = next(info, SetUserInterestActivity.class);
        Activity pick = Robolectric.buildActivity(SetUserInterestActivity.class, interest).setup().get();
        // The interest options load asynchronously, so the test waits until 古筝 is shown before
        // clicking it.
        AppHost.waitFor("the interests", 10, () -> find(pick.getWindow().getDecorView(), "古筝") != null);
        clickText(pick.getWindow().getDecorView(), "古筝");
        pick.findViewById(R.id.tv_next).performClick();
        // The interest screen finishes once its save completes.
        AppHost.waitFor("the interests saved", 10, pick::isFinishing);
        // Robolectric does not return the result to the profile screen by itself, so it is handed
        // back here to make the profile reload the interest.
        shadowOf(info).receiveResult(interest, Activity.RESULT_OK, new Intent());
        AppHost.waitFor("the new interest", 10,
                () -> "古筝".contentEquals(((TextView) info.findViewById(R.id.tv_interest)).getText()));

        // The nickname is typed straight into the text view that the save reads.
        nickname.setText("墨香阁");
        info.findViewById(R.id.rl_sex).performClick();
        // The sex choices open in a popup window, so the latest popup is fetched from the
        // application shadow and its tv_man option is clicked.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_man).performClick();
        assertEquals("男", ((TextView) info.findViewById(R.id.tv_sex)).getText().toString());
        AppHost.waitFor("the click debounce", 1, () -> true);

        // Saving should refresh the mine tab on the still-open main screen, which is why the test
        // waits on its mine_name view.
        info.findViewById(R.id.tv_save).performClick();
        TextView name = main.findViewById(R.id.mine_name);
        AppHost.waitFor("the mine tab refreshed", 10, () -> "墨香阁".contentEquals(name.getText()));
        JsonObject saved = customer("10002");
        assertEquals("墨香阁", saved.get("nickname").getAsString());
        assertEquals("M", saved.get("gender").getAsString());
        // The first saved interest carries mlable 2101.
        assertEquals("2101", saved.getAsJsonArray("labelInterest").get(0).getAsJsonObject().get("mlable").getAsString());
        // The stored avatar is the backend base URL plus "bucket/" plus the uploaded key held in
        // currentImg.
        assertEquals(AppHost.backend().getBaseUrl() + "bucket/" + uploaded.get(info), saved.get("headerimg").getAsString());
        AppHost.waitFor("the avatar on the mine tab", 10, () -> ((ImageView) main.findViewById(R.id.mine_head)).getDrawable() != null);
        AppHost.screen("19 mine tab with the uploaded avatar", main.getWindow().getDecorView());
    }

    @Test
    public void guideFromHomeSavesLearningTimeAndInterests() throws Exception {
        // User 13800000003 goes through the guide; customer 10003 is read back afterwards.
        MainActivity main = mineTab("13800000003", "琴韵");
        main.findViewById(R.id.rb_home).performClick();
        // The confirm button on the home tab starts the guide.
        main.findViewById(R.id.home_confirm).performClick();
        Intent intent = next(main, GuideActivity.class);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, intent).setup().get();
        View root = guide.getWindow().getDecorView();
        AppHost.waitFor("the first question", 10, () -> find(root, "5年以上") != null);
        clickText(root, "5年以上");
        guide.findViewById(R.id.tv_next).performClick();
        AppHost.waitFor("the interests page", 10, () -> find(root, "钢琴") != null);
        // On the last page the next button reads 完成, and clicking it saves the answers and
        // finishes the guide.
        assertEquals("完成", ((TextView) guide.findViewById(R.id.tv_next)).getText().toString());
        clickText(root, "钢琴");
        guide.findViewById(R.id.tv_next).performClick();
        AppHost.waitFor("the answers saved", 10, guide::isFinishing);

        JsonObject saved = customer("10003");
        // The learning-time answer is stored under agerange.mvalue and the interest under
        // labelInterest[0].mvalue.
        assertEquals("5年以上", saved.getAsJsonObject("agerange").get("mvalue").getAsString());
        assertEquals("钢琴", saved.getAsJsonArray("labelInterest").get(0).getAsJsonObject().get("mvalue").getAsString());
    }

    /** Rebuilt by the system (a rotation): the guide's question page keeps its mode and the user's answer. */
    @Test
    public void recreatedGuideKeepsTheGivenAnswer() throws Exception {
        // Only the sign-in is needed; the guide is opened directly with the extra the home tab
        // would add.
        AppHost.signIn("13800000003");
        // the Intent the home tab builds for a user whose learning time is "5年以上"
        ActivityController<GuideActivity> controller = Robolectric.buildActivity(GuideActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class).putExtra("ageCode", "1003")).setup();
        AppHost.waitFor("the first question", 10, () -> find(controller.get().getWindow().getDecorView(), "5年以上") != null);
        // recreate() destroys the activity and rebuilds it, as the system does on a rotation, with
        // the saved state.
        GuideActivity guide = controller.recreate().get();
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so this
        // finds the restored first page.
        View page = guide.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vpage_content + ":0").getView();
        RecyclerView answers = page.findViewById(R.id.rv_list);
        // The test waits for three answers with the third one (index 2) marked selected, which is
        // the answer named by the ageCode extra.
        AppHost.waitFor("the answer marked", 10, () -> AppHost.data(answers).size() == 3
                && ((InterestBean.DatasDTO.AnswersDTO) AppHost.data(answers).get(2)).isSelected());
        // A progress bar that is still visible would mean the restored page never finished
        // loading.
        assertEquals(View.GONE, page.findViewById(R.id.progress_bar).getVisibility());
        AppHost.screen("19 guide recreated", guide.getWindow().getDecorView());
    }
}
