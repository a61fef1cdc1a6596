/*
 * Launches MainActivity under Robolectric against a local backend and a config kept in MMKV. The
 * tests then drive its four dialog fragments through their view models, service pushes and button
 * clicks. Index 0 is check user, 1 clear data, 2 result and 3 settings. Each test asserts dialog
 * visibility, header and content texts, and side effects such as job cancellation, clearing the
 * store and relaunching the app. Main-looper work is drained with idle() before each assertion
 * that depends on posted updates.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.messaging.PushService;

import com.dtunnel.presentation.ui.MainActivity;
import com.tencent.mmkv.MMKV;

import java.security.Permission;
import java.util.Map;

import kotlin.Lazy;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import data.ConfigStore;
import data.StringResources;
import viewmodel.ViewEvent;

@RunWith(RobolectricTestRunner.class)
public class DialogScreensTest {
    MainActivity activity;
    SettingsDialogFragment settings;
    viewmodel.SettingsViewModel settingsModel;
    viewmodel.CheckUserViewModel texts;
    viewmodel.AppViewModel appModel;

    @BeforeClass
    public static void startBackend() {
        // The backend is started once for the class; its user and value maps are filled per test.
        backend.Backend.start();
    }

    @Before
    public void launch() {
        // Clearing the store keeps tests independent. The check-user config is written before
        // launch so that the activity sees it when it starts.
        MMKV.defaultMMKV().clearAll();
        MMKV.defaultMMKV().put("app_config", "{\"APP_CHECKUSER_DIALOG_ENABLED\":true}");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settings = (SettingsDialogFragment) activity.fragments[3];
        // Calling getValue on the Lazy gives the instance the fragment itself uses, so values set
        // on it reach that fragment's dialog.
        settingsModel = (viewmodel.SettingsViewModel) ((Lazy) settings.settingsViewModel).getValue();
        CheckUserFragment checkUser = (CheckUserFragment) activity.fragments[0];
        texts = (viewmodel.CheckUserViewModel) ((Lazy) checkUser.checkUserViewModel).getValue();
        appModel = (viewmodel.AppViewModel) ((Lazy) checkUser.appViewModel).getValue();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String content(MessageDialog dialog) {
        return dialog.binding.contentText.getText().toString();
    }

    /**
     * Clicking success in the settings dialog starts the user check. The method sets the user id,
     * polls every 5 ms until that job is no longer active, then drains the main looper so the
     * result is shown.
     */
    void check(String user) throws InterruptedException {
        app.session.UserSession.userId = user;
        settings.binding.btnSuccess.performClick();
        while (settingsModel.checkUserJob.job.isActive()) {
            Thread.sleep(5);
        }
        idle();
    }

    @Test
    public void checkUserShowsLoadingThenTheBackendsAnswer() throws Exception {
        MessageDialog dialog = ((CheckUserFragment) activity.fragments[0]).dialog;
        assertEquals("Check user", dialog.binding.headerTitle.getText().toString());
        backend.Backend.users.put("u1", "{\"name\":\"Ana\"}");
        backend.Backend.users.put("u2", "not json");
        // The template has a placeholder and bold markup. "User Ana" below shows that the name was
        // substituted and the tags were dropped.
        texts.strings.setValue(new StringResources(Map.of("LBL_CHECK_USER_MESSAGE", "User <b>{name}</b>")));

        check("u1");
        assertTrue(dialog.isShowing());
        assertEquals("User Ana", content(dialog));
        assertEquals(View.GONE, dialog.binding.loadingView.getVisibility());
        check("u2");
        // A user whose record is not JSON gets this fixed error text.
        assertEquals("Ocorreu um erro ao verificar o usu\u00e1rio.", content(dialog));
        check("nobody");
        assertEquals("Not found", content(dialog));

        // A loading event shows the spinner and hides the content. The hide event then dismisses
        // the dialog.
        settingsModel.loadingEvent.setValue(new ViewEvent(null));
        assertEquals(View.VISIBLE, dialog.binding.loadingView.getVisibility());
        assertEquals(View.GONE, dialog.binding.contentText.getVisibility());
        settingsModel.hideDialogEvent.setValue(new ViewEvent(null));
        assertFalse(dialog.isShowing());

        // With the dialog disabled in the config, a loading event is left unhandled and does not
        // show the dialog.
        appModel.config.setValue(new ConfigStore(Map.of("APP_CHECKUSER_DIALOG_ENABLED", false)));
        ViewEvent loading = new ViewEvent(null);
        settingsModel.loadingEvent.setValue(loading);
        assertFalse(loading.handled);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void closingSettingsCancelsTheUserCheck() {
        // The job is replaced with a fresh one, so the test can see that dismissing the settings
        // dialog cancels it.
        settingsModel.checkUserJob = new F5.p_2(kotlinx.coroutines.JobKt.Job(null));
        settings.dialog.dismiss();
        idle();
        assertTrue(settingsModel.checkUserJob.job.isCancelled());
    }

    @Test
    public void closingTheAppWithSettingsOpenClosesIt() {
        // The activity is destroyed right after setup; its settings dialog must not be left
        // showing.
        MainActivity closing = Robolectric.buildActivity(MainActivity.class).setup().destroy().get();
        idle();
        assertFalse(((SettingsDialogFragment) closing.fragments[3]).dialog.isShowing());
    }

    @Test
    public void appConfigAndTextPushesReachTheOpenDialogs() throws InterruptedException {
        // Version and content answers for both the config and the texts, which the two pushes
        // below fetch.
        backend.Backend.values.put("app/GetAppConfigVersion", "2");
        backend.Backend.values.put("app/GetAppConfig", "{\"APP_RESULT_DIALOG_ENABLED\":true}");
        backend.Backend.values.put("text/GetTextVersion", "3");
        backend.Backend.values.put("text/GetTexts", "{\"LBL_CHECK_USER_TITLE\":\"Who\"}");
        for (String action : new String[] {"APP_CONFIG_UPDATE", "APP_TEXT_UPDATE"}) {
            Robolectric.buildService(PushService.class, new Intent().putExtra("action", action)).create().startCommand(0, 1);
        }
        MessageDialog result = ((ResultDialogFragment) activity.fragments[2]).dialog;
        MessageDialog checkUser = ((CheckUserFragment) activity.fragments[0]).dialog;
        // Polls up to 500 times, 10 ms apart (about 5 seconds), draining the looper until both
        // pushed changes are visible.
        for (int n = 0; n < 500 && !(result.isShowing() && checkUser.binding.headerTitle.getText().toString().equals("Who")); n++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(result.isShowing());
        assertEquals("Who", checkUser.binding.headerTitle.getText().toString());
    }

    @Test
    public void clearDataShowsItsTextsStateAndMessages() {
        MessageDialog dialog = ((ClearDataFragment) activity.fragments[1]).dialog;
        // The title follows the text resources, and the state event shows the dialog with its
        // spinner (true) or hides it (false).
        texts.strings.setValue(new StringResources(Map.of("LBL_CLEAR_DATA_TITLE", "Wipe")));
        assertEquals("Wipe", dialog.binding.headerTitle.getText().toString());
        appModel.stateEvent.setValue(new ViewEvent(true));
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.binding.loadingView.getVisibility());
        appModel.stateEvent.setValue(new ViewEvent(false));
        assertFalse(dialog.isShowing());
        // A message event shows the dialog again with that text and with the spinner hidden.
        appModel.messageEvent.setValue(new ViewEvent("Done"));
        assertTrue(dialog.isShowing());
        assertEquals("Done", content(dialog));
        assertEquals(View.GONE, dialog.binding.loadingView.getVisibility());
    }

    @Test
    public void resultDialogCannotBeCancelledAndFollowsTheConfig() {
        MessageDialog dialog = ((ResultDialogFragment) activity.fragments[2]).dialog;
        // The result dialog is not cancelable, so its close icon is hidden.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.binding.headerBtnClose.getVisibility());
        texts.strings.setValue(new StringResources(Map.of("LBL_RESULT_MESSAGE", "Down today")));
        appModel.config.setValue(new ConfigStore(Map.of("APP_RESULT_DIALOG_ENABLED", true)));
        assertTrue(dialog.isShowing());
        assertEquals("Down today", content(dialog));
        // An empty config hides the dialog, so a missing key counts as disabled.
        appModel.config.setValue(new ConfigStore(Map.of()));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void clearAppShowsThenConfirmClearsStoreAndRelaunches() {
        // The settings cancel button opens a clear-app confirmation, found as the latest dialog.
        settings.binding.btnCancel.performClick();
        MessageDialog dialog = (MessageDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("LIMPAR DADOS DO APP", dialog.binding.headerTitle.getText().toString());
        assertEquals("NAO", dialog.binding.btnCancel.getText().toString());
        // A value is stored so that the test can see the confirm action remove it.
        MMKV.defaultMMKV().put("app_config", "{}");
        SecurityManager previous = System.getSecurityManager();
        // Turns System.exit into a SecurityException, so the test survives the exit.
        // checkPermission allows everything else, including restoring the previous manager in
        // finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission permission) {
            }
        });
        try {
            dialog.binding.btnSuccess.performClick();
            fail("expected the exit");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        // The store was cleared and a relaunch of MainActivity was started, with the new-task and
        // clear-task flags, before the exit with status 0.
        assertNull(MMKV.defaultMMKV().getString("app_config", null));
        Intent relaunch = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), relaunch.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, relaunch.getFlags());
    }
}
