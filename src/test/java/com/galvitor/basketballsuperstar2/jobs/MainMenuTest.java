/*
 * Checks the main menu's buttons under Robolectric, starting the app each time with
 * AppLauncher.startFromLauncher. Buttons are pressed through the local tap helper, which waits
 * past the menu's double-tap guard. Screens started by a tap are read through GamePlay.follow or
 * the shadow's next started intent. Dialog answers go through GamePlay.tapInDialog, and dialog
 * text is read from the latest dialog shown. Settings persist in FSDB, GameOptions, LocaleHelper
 * and the files folder, so some tests launch a second time to see the stored value. The rename
 * test serves a zip from a loopback HttpServer with frames paused, so the clock only moves when
 * the test moves it.
 */
package com.galvitor.basketballsuperstar2.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Activities.AboutActivity;
import com.galvitor.basketballsuperstar2.Activities.CareerAbilityActivity;
import com.galvitor.basketballsuperstar2.Activities.HallOfFameActivity;
import com.galvitor.basketballsuperstar2.Activities.HttpRenameActivity;
import com.galvitor.basketballsuperstar2.Activities.IntroActivity;
import com.galvitor.basketballsuperstar2.AppLauncher;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.GamePlay;
import com.galvitor.basketballsuperstar2.Other.Internationalisation.LanguagesSupported;
import com.galvitor.basketballsuperstar2.Other.game.GameOptions;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSDB;
import com.galvitor.basketballsuperstar2.Utils.FileHelper;
import com.galvitor.basketballsuperstar2.Utils.LocaleHelper;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Text of the latest dialog's message view, or empty when that dialog has none. It needs a
     * dialog to have been shown, since getLatestDialog is null otherwise.
     */
    private static String dialogText() {
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog);
        return message == null ? "" : message.getText().toString();
    }

    /** A new career saved from the message screen's Save button, then the app started again. */
    private static Activity menuOverASavedCareer() throws Exception {
        Activity messages = GamePlay.newCareer();
        // Save asks for confirmation, and the next line answers yes.
        messages.findViewById(R.id.btnSave).performClick();
        GamePlay.tapInDialog(R.id.btn_yes);
        // A second launch over the stored save, so the menu sees it.
        Activity menu = AppLauncher.startFromLauncher();
        // The call in the condition removes each activity the launch queued, and the loop has no
        // body. Later getNextStartedActivity calls therefore see only what the test's own taps
        // start.
        while (shadowOf(menu).getNextStartedActivity() != null) {
            // screens the career opened on the way
        }
        return menu;
    }

    /** Taps a main menu button after the menu's 600 ms double-tap guard has passed. */
    private static void tap(Activity menu, int id) {
        GamePlay.wait(700);
        menu.findViewById(id).performClick();
        // A short advance so the work the click posts gets to run.
        GamePlay.wait(100);
    }

    @Test
    public void newGameOverASaveWarnsAndYesWipesTheSave() throws Exception {
        Activity menu = menuOverASavedCareer();
        // Continue is enabled because a save exists.
        assertTrue(menu.findViewById(R.id.btnContinue).isEnabled());
        tap(menu, R.id.btnNewGame);
        assertEquals(menu.getString(R.string.MainMenu_NewGameWarn), dialogText());
        GamePlay.tapInDialog(R.id.btn_no);
        // Answering no starts nothing and leaves the save marker at "1".
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertEquals("1", new FSDB(menu).getString("PERSIST_USER_PLAYER_SAVE"));
        tap(menu, R.id.btnNewGame);
        GamePlay.tapInDialog(R.id.btn_yes);
        // Answering yes empties the save marker before the intro screen opens.
        assertEquals("", new FSDB(menu).getString("PERSIST_USER_PLAYER_SAVE"));
        assertTrue(GamePlay.follow(menu) instanceof IntroActivity);
    }

    @Test
    public void hallOfFameListsTheSavedPlayer() throws Exception {
        Activity menu = menuOverASavedCareer();
        tap(menu, R.id.btnHallOfFame);
        Activity fame = GamePlay.follow(menu);
        assertTrue(fame instanceof HallOfFameActivity);
        RecyclerView rows = fame.findViewById(R.id.rvTable);
        // Tapping row 0 makes sure it is laid out, so its child view can be read for the saved
        // player's first and last names.
        GamePlay.tapRow(rows, 0);
        String row = AppLauncher.visibleTexts(rows.getChildAt(0)).toString();
        assertTrue(row, row.contains("Sam") && row.contains("Carter"));
    }

    @Test
    public void careerWithoutTokensRefusesAPromotion() throws Exception {
        Activity menu = AppLauncher.startFromLauncher();
        // With no career yet, the career badge is hidden.
        assertEquals(View.GONE, menu.findViewById(R.id.badgeCareer).getVisibility());
        tap(menu, R.id.btnCareer);
        Activity career = GamePlay.follow(menu);
        assertTrue(career instanceof CareerAbilityActivity);
        // With zero tokens, tapping an ability row opens no dialog at all.
        assertEquals("0", text(career, R.id.lblTokensAv));
        RecyclerView rows = career.findViewById(R.id.rvCareerAbility);
        assertTrue(rows.getAdapter().getItemCount() > 0);
        GamePlay.tapRow(rows, 0);
        assertNull(ShadowDialog.getLatestDialog());
        career.findViewById(R.id.btnBack).performClick();
        assertTrue(career.isFinishing());
    }

    @Test
    public void moreGamesListsTheOtherGamesAndOpensTheirStorePage() throws Exception {
        Activity menu = AppLauncher.startFromLauncher();
        tap(menu, R.id.btnMoreGames);
        Activity about = GamePlay.follow(menu);
        assertTrue(about instanceof AboutActivity);
        // The version label ends with the app's version text after a space.
        assertTrue(text(about, R.id.lblVersion).endsWith(" 1.0.30"));
        RecyclerView games = about.findViewById(R.id.rvOtherGames);
        // The other games list has exactly nine entries, and tapping the first starts a view
        // intent for its store page.
        assertEquals(9, games.getAdapter().getItemCount());
        GamePlay.tapRow(games, 0);
        Intent store = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getData().toString().endsWith("id=com.galvitor.usafootballsuperstar2"));
    }

    @Test
    public void languageStepsToTurkishAndBack() throws Exception {
        Activity menu = AppLauncher.startFromLauncher();
        TextView thanks = menu.findViewById(R.id.txtThanks);
        // The thanks text is hidden while the language is English.
        assertEquals(View.GONE, thanks.getVisibility());
        tap(menu, R.id.btnLanguage);
        // One tap moves the saved language straight from English to Turkish, and the thanks text
        // then shows on the same screen.
        assertEquals(LanguagesSupported.LANG_TUR, LocaleHelper.getSavedLanguage(menu));
        assertEquals(View.VISIBLE, thanks.getVisibility());
        // A new launch reads the saved language, so the thanks text is still visible.
        Activity again = AppLauncher.startFromLauncher();
        assertEquals(View.VISIBLE, again.findViewById(R.id.txtThanks).getVisibility());
        tap(again, R.id.btnLanguage);
        // A second tap returns the saved language to English.
        assertEquals(LanguagesSupported.LANG_ENG, LocaleHelper.getSavedLanguage(again));
    }

    @Test
    public void soundAndMusicTogglesChangeTheirLabelsAndSettings() throws Exception {
        Activity menu = AppLauncher.startFromLauncher();
        assertEquals(menu.getString(R.string.MainMenu_SoundOn), text(menu, R.id.btnSound));
        assertEquals(menu.getString(R.string.MainMenu_MusicOn), text(menu, R.id.btnMusic));
        tap(menu, R.id.btnSound);
        tap(menu, R.id.btnMusic);
        assertEquals(menu.getString(R.string.MainMenu_SoundOff), text(menu, R.id.btnSound));
        assertEquals(menu.getString(R.string.MainMenu_MusicOff), text(menu, R.id.btnMusic));
        // The toggles change the stored options as well as the labels, and a new launch shows
        // sound still off.
        assertFalse(GameOptions.isSound(menu));
        assertFalse(GameOptions.isMusic(menu));
        Activity again = AppLauncher.startFromLauncher();
        assertEquals(menu.getString(R.string.MainMenu_SoundOff), text(again, R.id.btnSound));
        // Toggling music again on the new launch turns the stored option back on.
        tap(again, R.id.btnMusic);
        assertTrue(GameOptions.isMusic(again));
        assertEquals(menu.getString(R.string.MainMenu_MusicOn), text(again, R.id.btnMusic));
    }

    @Test
    public void contactAttachesTheExportedSaveThroughTheFileProvider() throws Exception {
        Activity menu = AppLauncher.startFromLauncher();
        // Sound is turned off first, so the exported save must record it as false.
        GameOptions.setSound(menu, false);
        tap(menu, R.id.btnContact);
        assertEquals(menu.getString(R.string.MainMenu_ContactUsAttach), dialogText());
        GamePlay.tapInDialog(R.id.btn_yes);
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT. Its stream extra is a content URI
        // under the app's provider authority, mapped to the files directory.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        Uri attached = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.galvitor.basketballsuperstar2.provider", attached.getAuthority());
        assertEquals("/files/exportFile.dtd", attached.getPath());
        // The exported file is read back to check that it holds the game options as JSON.
        File exported = new File(menu.getFilesDir(), "exportFile.dtd");
        String json = new String(Files.readAllBytes(exported.toPath()), StandardCharsets.UTF_8);
        assertTrue(json, json.contains("\"GameOptions.Sound\":false"));
    }

    @Test
    public void usaFootyOpensItsStorePage() throws Exception {
        Activity menu = AppLauncher.startFromLauncher();
        tap(menu, R.id.btnUsaFooty);
        Intent store = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store page is opened as a view intent with this exact address.
        assertEquals("https://play.google.com/store/apps/details?id=com.galvitor.usafootballsuperstar2",
                store.getData().toString());
    }

    @Test
    public void introBackReturnsToTheMenuWithoutStartingACareer() throws Exception {
        Activity menu = AppLauncher.startFromLauncher();
        tap(menu, R.id.btnNewGame);
        Activity intro = GamePlay.follow(menu);
        assertTrue(intro instanceof IntroActivity);
        intro.findViewById(R.id.btnBack).performClick();
        assertTrue(intro.isFinishing());
        // Back finishes the intro without starting another screen, and the menu keeps running.
        assertNull(shadowOf(intro).getNextStartedActivity());
        assertFalse(menu.isFinishing());
    }

    /**
     * The rename list comes from a fixed address in the code, so it is not read here: the entry
     * is handed to the screen as loadData does, pointing at a server started on 127.0.0.1 (plain
     * http; no other address is reached).
     */
    @Test
    public void httpRenameDownloadsAndExtractsAChosenPackage() throws Exception {
        // An in-memory zip with one entry, teams.txt. The entry's content is compared after
        // extraction.
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("teams.txt"));
            out.write("Lakers;Lions".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        // Bound to the loopback address on port 0, so the system picks a free port, which is read
        // back for the address below.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/names", exchange -> {
            // Content length is set to the zip's size, so the client receives a fixed-length body.
            exchange.sendResponseHeaders(200, zip.size());
            exchange.getResponseBody().write(zip.toByteArray());
            exchange.close();
        });
        server.start();
        // Frames would move the clock on while the download is awaited, and the screen's own
        // delayed read of the fixed list address would then run.
        ShadowChoreographer.setPaused(true);
        try {
            AppLauncher.prepareHost();
            HttpRenameActivity rename = (HttpRenameActivity) GamePlay.open(
                    new Intent(FSApp.appContext, HttpRenameActivity.class));
            // The list gives the file name reversed between one leading and two trailing marks
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/Xseman12";
            // One list line is handed to the screen directly: the package address followed by
            // semicolon-separated fields.
            rename.showPackageLines(Arrays.asList(url + ";Real names;Fan;2 KB"));
            assertEquals(View.GONE, rename.findViewById(R.id.lblNoData).getVisibility());
            RecyclerView table = rename.findViewById(R.id.table);
            // Tapping the row starts the download and the extraction into the download folder.
            GamePlay.tapRow(table, 0);
            File extracted = new File(FileHelper.getDownloadFolder(rename), "teams.txt");
            // The clock moves on at most 600 ms, so the list read planned for 1 s after start
            // never runs.
            for (int i = 0; i < 60 && !rename.getString(R.string.HttpRename_Complete).equals(dialogText()); i++) {
                Thread.sleep(50);
                GamePlay.wait(10);
            }
            assertEquals("Lakers;Lions", new String(Files.readAllBytes(extracted.toPath()), StandardCharsets.UTF_8));
            // Yes on the completion dialog loads the custom file and sets customFileLoaded.
            GamePlay.tapInDialog(R.id.btn_yes);
            assertTrue(FSApp.userManager.userSettings.customFileLoaded);
        } finally {
            // The server is stopped at once, whether or not the checks passed.
            server.stop(0);
        }
    }
}
