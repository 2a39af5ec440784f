/*
 * Shared base for the game's screens: it applies the saved language to each screen's context,
 * gives every screen a full-screen black window padded by half the gesture insets, and offers
 * helpers for funds checks, one-time help popups, alert and error dialogs, and contact emails. A
 * static field holds the screen started last. onStart and onStop use it together to tell leaving
 * the app apart from moving between screens. On the way out they call GameFactory.saveAll when the
 * stopping screen asks for it, and on return they restart from LoadActivity when the returning
 * screen asks for it.
 */
package com.galvitor.basketballsuperstar2.Activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Interfaces.AlertResultHandler;
import com.galvitor.basketballsuperstar2.KeyChain.GameKeyFactory;
import com.galvitor.basketballsuperstar2.Models.SBPair;
import com.galvitor.basketballsuperstar2.Other.Internationalisation.LanguagesSupported;
import com.galvitor.basketballsuperstar2.Other.game.GameOptions;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSAlertDialog;
import com.galvitor.basketballsuperstar2.Utils.FSHorizontalImageDialog;
import com.galvitor.basketballsuperstar2.Utils.FSInfoDialog;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;
import com.galvitor.basketballsuperstar2.Utils.LocaleHelper;
import com.galvitor.basketballsuperstar2.Utils.ResourceUtil;
import com.galvitor.basketballsuperstar2.Utils.SoundPoolPlayer;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class BaseActivity extends AppCompatActivity {

	protected long mLastClickTime = 0;

	/** The screen started last, or null while the app is in the background. */
	private static BaseActivity startedLast;

	@Override
	protected void attachBaseContext(Context newBase) {
		// This runs before onCreate, so every later getString in these helpers and in subclasses
		// resolves in the saved language's locale.
		LanguagesSupported baseLanguage = LocaleHelper.getSavedLanguage(newBase);
		super.attachBaseContext(LocaleHelper.setLocale(newBase, baseLanguage));
	}

	/**
	 * Returns true when amount is at most the balance, e.g. balance 500: amount 500 passes, amount
	 * 501 fails. On failure with showDialog set, it plays beep 1 and shows a money dialog: with
	 * valueable the text includes the amount in shorthand, otherwise a generic no-funds text. Both
	 * handlers are empty, so the dialog only informs and the caller acts on the false result.
	 */
	protected boolean checkCanAfford(long amount, boolean showDialog, boolean valueable) {
		if (amount > FSApp.userManager.userFinance.getBalance()) {
			if (showDialog) {
				SoundPoolPlayer.playBeep(this, 1);
				if (valueable) {
					new FSHorizontalImageDialog(this, LanguageHelper.get(getString(R.string.MiscNoFundsValueDesc), Arrays.asList(Helper.moneyToShorthand(this, amount))), "money", false, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, new AlertResultHandler() {
						@Override
						public void onYes() {

						}

						@Override
						public void onNo() {

						}
					}).show();
				} else {
					new FSHorizontalImageDialog(this, getString(R.string.MiscNoFundsNoValueDesc), "money", false, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, new AlertResultHandler() {
						@Override
						public void onYes() {

						}

						@Override
						public void onNo() {

						}
					}).show();
				}
			}

			return false;
		}

		return true;
	}

	/**
	 * A thin wrapper over FSAlertDialog with the full-screen translucent theme; isHackLocked
	 * passes a null handler through here.
	 */
	protected void displayDialog(String message, boolean critical, AlertResultHandler alertHandler) {
		new FSAlertDialog(this, message, critical, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, alertHandler).show();
	}

	/**
	 * This overload uses a handler that ignores both answers and returns the same shown or
	 * not-shown result as the two-argument form.
	 */
	public boolean displayHelpPanel(String helpKey) {

		return displayHelpPanel(helpKey, new AlertResultHandler() {
			@Override
			public void onYes() {

			}

			@Override
			public void onNo() {

			}
		});
	}

	public boolean displayHelpPanel(String helpKey, AlertResultHandler alertHandler) {

		// Each key shows at most once. The key is recorded through GameOptions.shownHelp before
		// the dialog is built, so the record is made even for a key with no mapping or a dialog
		// dismissed at once.
		if (GameOptions.hasShowHelp(this, helpKey)) {
			return false;
		}

		GameOptions.shownHelp(this, helpKey);

		// A linear table from help key to a string resource name, resolved by
		// ResourceUtil.getString. A new popup needs a pair here as well as its string resource.
		List<SBPair<String, String>> mappings = Arrays.asList(new SBPair<>("HELP_POPUP_FINANCE", "Help_Finance"),
				new SBPair<>("HELP_POPUP_INVESTMENTS", "Help_Investments"),
				new SBPair<>("HELP_POPUP_ENDORSEMENTS", "Help_Endorsements"),
				new SBPair<>("HELP_POPUP_ACHIEVEMENTS", "Help_Achievements"),
				new SBPair<>("HELP_POPUP_GAME_SHOP", "Help_GameShop"),
				new SBPair<>("HELP_POPUP_FINANCE_SUMMARY", "Help_FinanceSummary"),
				new SBPair<>("HELP_POPUP_ABILITY", "Help_Abilities"),
				new SBPair<>("HELP_POPUP_ABILITY_EXP", "Help_AbilitiesExp"),
				new SBPair<>("HELP_POPUP_ABILITY_MONEY", "Help_AbilitiesMoney"),
				new SBPair<>("HELP_POPUP_ABILITY_PRACTISE", "Help_AbilitiesPractise"),
				new SBPair<>("HELP_POPUP_RELATIONSHIP", "Help_Relationship"),
				new SBPair<>("HELP_POPUP_RELATIONSHIP_MANAGER", "Help_RelationshipCoach"),
				new SBPair<>("HELP_POPUP_RELATIONSHIP_REWARD", "Help_RelationshipReward"),
				new SBPair<>("HELP_POPUP_GAME_UPGRADES", "Help_GameUpgrades"),
				new SBPair<>("HELP_POPUP_GC_LEADERBOARD", "Help_GcLeaderboard"),
				new SBPair<>("HELP_POPUP_ABILITY_BATCH_PROMOTE", "Help_AbilitiesBatch"),
				new SBPair<>("HELP_POPUP_NEGOTIATION", "Help_Negotiation"),
				new SBPair<>("HELP_POPUP_WORLD_BEST", "Help_WorldsBest"),
				new SBPair<>("HELP_POPUP_TRANSFER_CENTER", "Help_TradeCenter"),
				new SBPair<>("HELP_POPUP_MATCH_REWARD", "Help_GameReward"),
				new SBPair<>("HELP_POPUP_AGENT", "Help_Agent"),
				new SBPair<>("HELP_POPUP_EQUIPMENT", "Help_Equipment"),
				new SBPair<>("HELP_POPUP_CONFERENCES", "Help_Conferences"),
				new SBPair<>("HELP_POPUP_ONE_V_ONE", "Help_OneVOne"),
				new SBPair<>("HELP_POPUP_SCORES", "Help_Scores"),
				new SBPair<>("HELP_POPUP_GAMBLE", "Help_Gamble"),
				new SBPair<>("HELP_POPUP_REP_HISTORY", "Help_RepHistory"),
				new SBPair<>("HELP_POPUP_FAV_TEAMS", "Help_FavTeams"),
				new SBPair<>("HELP_POPUP_SOCIAL_MEDIA", "Help_SocialMedia"),
				new SBPair<>("HELP_POPUP_AGENT_HAPPY", "Help_AgentHappy"),
				new SBPair<>("HELP_POPUP_CAREER", "Help_Career"),
				new SBPair<>("HELP_POPUP_ONE_V_ONE_FREE_THROW", "Help_OneVOneFreeThrow"),
				new SBPair<>("HELP_POPUP_AWARDS", "Help_Awards"),
				new SBPair<>("HELP_POPUP_AUTO_1V1_MODE", "Help_Auto1v1"),
				new SBPair<>("HELP_POPUP_MATCH_ENERGY", "Help_MatchEnergy"),
				new SBPair<>("HELP_POPUP_HALL_OF_FAME", "Help_HallOfFame"));


		String info = null;
		// Matching uses exact equals and stops at the first hit, so HELP_POPUP_AGENT never catches
		// HELP_POPUP_AGENT_HAPPY.
		for (SBPair<String, String> mapping : mappings) {
			if (helpKey.equals(mapping.left)) {
				info = ResourceUtil.getString(this, mapping.right);
				break;
			}
		}

		// An unknown key is only logged. The dialog is still shown with null text and the method
		// still returns true.
		if (info == null) {
			Log.d(getClass().getName(), "Unknown Help:" + helpKey);
		}

		FSInfoDialog info_panel = new FSInfoDialog(this, info, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, alertHandler);

		info_panel.show();

		return true;
	}

	protected void emailBug() {
		// getUriForFile below throws IllegalArgumentException if this directory is not covered by
		// the paths of the "<package>.provider" FileProvider.
		File filelocation = new File(getFilesDir().getAbsolutePath(), "exportFile.dtd");
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("message/rfc822");
		i.putExtra(Intent.EXTRA_EMAIL, new String[]{GameGlobals.LAZY_EMAIL_ADDRESS});
		i.putExtra(Intent.EXTRA_SUBJECT, "Basketball Superstar 2 - " + getString(R.string.MiscVersion) + "[1.0.30] Model[Android] UUID[" + Helper.getUUIDWithExtraData(this, true) + "]");
		i.putExtra(Intent.EXTRA_TEXT, getString(R.string.MainMenu_ContactUsBug));
		Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", filelocation);
		i.putExtra(Intent.EXTRA_STREAM, uri);

		// ActivityNotFoundException arises only when no app can take the send; it is reported with
		// a toast instead of crashing the screen.
		try {
			startActivity(Intent.createChooser(i, ""));
		} catch (ActivityNotFoundException ex) {
			Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * The same send intent as emailBug, with the comment prompt as body and no attachment, so it
	 * needs no FileProvider.
	 */
	protected void emailGeneral() {

		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("message/rfc822");
		i.putExtra(Intent.EXTRA_EMAIL, new String[]{GameGlobals.LAZY_EMAIL_ADDRESS});
		i.putExtra(Intent.EXTRA_SUBJECT, "Basketball Superstar 2 - " + getString(R.string.MiscVersion) + "[1.0.30] Model[Android] UUID[" + Helper.getUUIDWithExtraData(this, true) + "]");
		i.putExtra(Intent.EXTRA_TEXT, getString(R.string.MainMenu_ContactUsComment));

		try {
			startActivity(Intent.createChooser(i, ""));
		} catch (ActivityNotFoundException ex) {
			Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * With an empty body the system back action does nothing on these screens unless a subclass
	 * overrides it; screens leave through their own buttons.
	 */
	@Override
	public void onBackPressed() {

	}

	public void errorDialog(int errorCode, final boolean close) {
		// The figures are the JVM heap from Runtime, with used as total minus free, e.g. total
		// 64,000,000 and free 16,000,000 give used 48,000,000. They stay 0 if reading them throws.
		long total_memory = 0;
		long free_memory = 0;
		long used_memory = 0;
		try {
			Runtime info = Runtime.getRuntime();
			free_memory = info.freeMemory();
			total_memory = info.totalMemory();
			used_memory = total_memory - free_memory;
		} catch (Exception e) {
			e.printStackTrace();
		}
		String text = "Error #" + errorCode + ": please send your save file to us via 'Contact Us' on the main menu.\n\nTotal [" + Helper.commasToLongLongNumber(total_memory) + "]  Free [" + Helper.commasToLongLongNumber(free_memory) + "]  Used [" + Helper.commasToLongLongNumber(used_memory) + "]";
		new FSInfoDialog(BaseActivity.this, text, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, new AlertResultHandler() {
			@Override
			public void onYes() {
				// With close set, either answer finishes this screen; otherwise the dialog only
				// informs.
				if (close) {
					finish();
				}
			}

			@Override
			public void onNo() {
				if (close) {
					finish();
				}
			}
		}).show();
	}

	public boolean hasShownHelpPanel(String helpKey) {

		// This only reads the record and does not mark the key, unlike displayHelpPanel.
		return GameOptions.hasShowHelp(this, helpKey);
	}

	public boolean isHackLocked() {
		// On a lockout it beeps, shows the hacked message and returns true, so a caller can
		// abandon its action.
		if (GameKeyFactory.isHackLockout(this)) {
			SoundPoolPlayer.playBeep(this, 1);
			displayDialog(getString(R.string.MiscHackedDesc), false, null);
			return true;
		}
		return false;
	}

	/**
	 * Both flags default to false here. Subclasses override them. onStop saves the career when the
	 * app goes to the background from a screen that answers isSaveOnBackground, and onStart starts
	 * over from the launcher when the app comes back to one that answers isResetOnForeground.
	 */
	public boolean isResetOnForeground() {
		return false;
	}

	public boolean isSaveOnBackground() {
		return false;
	}

	@Override
	protected void onStart() {
		super.onStart();
		// startedLast is null only before any screen has started in this process or after the last
		// started screen stopped, that is after leaving the app. So this runs on a cold start or a
		// return from the background. NEW_TASK with CLEAR_TASK drops the whole back stack and
		// makes LoadActivity its root.
		if (startedLast == null && isResetOnForeground()) {
			startActivity(new Intent(this, LoadActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
		}
		// This is set even after requesting the restart, so this screen counts as started last
		// until it stops.
		startedLast = this;
	}

	/**
	 * Moving to another of the game's screens starts that one first, so only leaving the app
	 * stops the screen started last.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		// isChangingConfigurations skips stops from rotation and other recreations. Without it a
		// rotation would clear startedLast, trigger a save and then trigger a reset in the new
		// instance's onStart.
		if (startedLast == this && !isChangingConfigurations()) {
			startedLast = null;
			if (isSaveOnBackground()) {
				GameFactory.saveAll(this);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base);
		// Hides the status bar for this window.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		Window window = this.getWindow();
		View decorView = window.getDecorView();
		decorView.setBackgroundColor(Color.BLACK);
		// Pad the content by half the system gesture insets so edge swipes don't hit the UI
		ViewCompat.setOnApplyWindowInsetsListener(decorView, ((v, insets) -> {
			Insets gestureInsets = insets.getInsets(WindowInsetsCompat.Type.systemGestures());
			// For example, a 48px bottom gesture inset gives 24px of bottom padding. Returning
			// CONSUMED stops the insets reaching child views, so they don't pad again.
			this.getWindow().getDecorView().setPadding(
					gestureInsets.left / 2,
					gestureInsets.top / 2,
					gestureInsets.right / 2,
					gestureInsets.bottom / 2
			);
			return WindowInsetsCompat.CONSUMED;
		}));
		// Transparent bars let the black decor background show behind them.
		window.setStatusBarColor(Color.TRANSPARENT);
		window.setNavigationBarColor(Color.TRANSPARENT);
	}

}
