/*
 * Main menu screen of the game. onCreate finds the buttons, registers this activity as their click
 * listener, stores the device UUID and builds the logo and badge animations. onResume resets the
 * quit flag, refreshes button labels, enabled states and the badge, and replays the logo
 * animation. Clicks are debounced in onCustomClick and then start a new game, load the saved game,
 * toggle sound or music, cycle the language, or open other screens. playMenuPlayerAnimation
 * restarts itself from its end callback, so the player image keeps sliding back and forth for as
 * long as the view lives.
 */
package com.galvitor.basketballsuperstar2.Activities;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.ImportExport.UserDefaultsImportExport;
import com.galvitor.basketballsuperstar2.Interfaces.AlertResultHandler;
import com.galvitor.basketballsuperstar2.Other.Internationalisation.LanguagesSupported;
import com.galvitor.basketballsuperstar2.Other.domain.Career.CareerAbilityHandler;
import com.galvitor.basketballsuperstar2.Other.game.GameOptions;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.DeviceUuidFactory;
import com.galvitor.basketballsuperstar2.Utils.FSAlertDialog;
import com.galvitor.basketballsuperstar2.Utils.FSButton;
import com.galvitor.basketballsuperstar2.Utils.FSDB;
import com.galvitor.basketballsuperstar2.Utils.FSHorizontalImageDialog;
import com.galvitor.basketballsuperstar2.Utils.FileHelper;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.LocaleHelper;
import com.galvitor.basketballsuperstar2.Utils.SoundPoolPlayer;
import com.galvitor.basketballsuperstar2.Utils.UserDefaultsManager;

import java.util.Locale;
import java.util.UUID;

public class MainMenuActivity extends BaseActivity implements FSButton.CustomOnClickListener {
    /**
     * Static, so it outlives this activity instance: -1 means music has not yet been restarted
     * from refreshUI in this process, and refreshUI sets it to 0 after the first restart.
     */
    private static int _state = -1;
    private FSButton btnSound, btnNewGame, btnContinue, btnMusic, btnMoreGames, btnCareer, btnLanguage, btnContact;
    /**
     * Ordinal into LanguagesSupported.values(), used by the language button to cycle and by
     * refreshThanks to pick the text.
     */
    private int currentLocaleIndex = 0;
    /**
     * Logo animations built by setupAnimation; they must exist before playAnimation runs, which
     * onCreate guarantees by calling setupAnimation before onResume.
     */
    AnimatorSet anim1, anim2, anim3, anim4, anim5;
    private View badgeView;
    private TextView txtThanks;

    /**
     * Scales both axes together from start to end. For example, start 0.5 and end 1.0 grow the
     * view from half size to full size over the given duration, after the given delay.
     */
    private AnimatorSet createScaleAnim(View v, int delay, int duration, float start, float end) {
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(v, "scaleX", start, end);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(v, "scaleY", start, end);

        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(scaleXAnim, scaleYAnim);
        animSet.setDuration(duration);
        animSet.setStartDelay(delay);

        return animSet;
    }

    /**
     * Rotates the view from start degrees back to 0 while fading it from transparent to opaque,
     * both over the same duration.
     */
    private AnimatorSet createRotateAnim(View v, int delay, int duration, float start) {
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(v, "rotation", start, 0);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(v, "alpha", 0, 1);

        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(scaleXAnim, scaleYAnim);
        animSet.setDuration(duration);
        animSet.setStartDelay(delay);

        return animSet;
    }

    /**
     * Starts all five logo animators; each carries its own start delay, so calling them together
     * still plays them staggered.
     */
    private void playAnimation() {
        anim1.start();
        anim2.start();
        anim3.start();
        anim4.start();
        anim5.start();
    }

    /**
     * When startLeft is true, the image slides from 0.45 of the parent width back to 0; otherwise
     * it slides from 0 to 0.45, over three seconds. It fades in during the first second and fades
     * out during the next, and the whole set is delayed by one second.
     */
    private void playMenuPlayerAnimation(final boolean startLeft) {
        final ImageView imgLogo = findViewById(R.id.imgMenuPlayer);
        float start = startLeft ? 0.45f: 0;
        float end = startLeft ? 0: 0.45f;
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, start, Animation.RELATIVE_TO_PARENT, end,
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0);
        AlphaAnimation fadeInAnimation = new AlphaAnimation(0, 1); // 0 - 1 for Fade In
        AlphaAnimation fadeOutAnimation = new AlphaAnimation(1, 0); // 1 - 0 for Fade Out
        fadeInAnimation.setInterpolator(new DecelerateInterpolator());
        fadeOutAnimation.setInterpolator(new AccelerateInterpolator());
        fadeInAnimation.setDuration(1000);
        fadeOutAnimation.setDuration(1000);
        fadeOutAnimation.setStartOffset(1000);
        translateAnimation.setDuration(3000);

        // Passing false lets each child keep its own interpolator, so the fade-in decelerates
        // while the fade-out accelerates.
        AnimationSet animation = new AnimationSet(false);
        animation.addAnimation(translateAnimation);
        animation.addAnimation(fadeInAnimation);
        animation.addAnimation(fadeOutAnimation);
        animation.setStartOffset(1000);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Restarting with the opposite direction makes the loop endless. The drawable is
                // swapped below on each pass, so each direction shows its own image.
                playMenuPlayerAnimation(!startLeft);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        int res = startLeft ? R.drawable.menuplayer2 : R.drawable.menuplayer1;
        imgLogo.setImageDrawable(getDrawable(res));
        imgLogo.startAnimation(animation);
    }

    /**
     * The language is saved before recreate() so the rebuilt activity loads its resources in the
     * new language.
     */
    private void setLanguage(LanguagesSupported lang) {
        LocaleHelper.persistLanguage(this, lang);
        recreate();
    }

    private void setupAnimation() {
        final ImageView imgStar1 = findViewById(R.id.imgLogoStar1);
        final ImageView imgStar2 = findViewById(R.id.imgLogoStar2);
        final ImageView imgBadge = findViewById(R.id.imgLogoBadge);
        final ImageView imgTitle = findViewById(R.id.imgLogoTitle);
        final ImageView imgNumber = findViewById(R.id.imgLogoNumber);
        // Delays are staggered in this order: star one at 0 ms, star two at 250 ms, badge at 350
        // ms, title at 500 ms, then the number at 600 ms, which turns from 340 degrees back to 0.
        anim1 = createScaleAnim(imgStar1, 0, 500, 0.5f, 1.0f);
        anim2 = createScaleAnim(imgStar2, 250, 250, 0.5f, 1.0f);
        anim3 = createScaleAnim(imgBadge, 350, 250, 0.5f, 1.0f);
        anim4 = createScaleAnim(imgTitle, 500, 250, 0.5f, 1.0f);
        anim5 = createRotateAnim(imgNumber, 600, 250, 340.0f);
    }

    /**
     * Wipes the previous career before the intro starts: downloaded folders, the player's state,
     * pending transfer offers and the stored user defaults. Only then does it open IntroActivity.
     */
    private void startNewGame() {
        // Delete all existing download folders before starting a new game
        FileHelper.deleteDownloadFolder(this);

        FSApp.userManager.userPlayer.reset();
        FSApp.userManager.userTradeCentre.transferOffers.clear();

        UserDefaultsManager.clearData (this);

        Intent intent = new Intent(this, IntroActivity.class);
        startActivity(intent);
    }

    private boolean isLoadAvailable() {
        // A save counts as present only when the stored flag is exactly "1"; any other value
        // disables Continue and skips the overwrite warning.
        return (new FSDB(this).getString("PERSIST_USER_PLAYER_SAVE").equals("1"));
    }

    private void loadGame() {
        try {
            // Buttons are disabled while loading so a second tap cannot start a parallel load. On
            // success they are turned back on by refreshUI when this screen resumes.
            enableAllButtons(false);

            // Load Game Data
            FSApp.dataManager.loadData(this);

            FSApp.userManager.gameData.loadCache();
            GameFactory.loadAll(this);
            FSApp.userManager.continueGame();
            Intent i = new Intent(this, MessageActivity.class);
            startActivity(i);
        }
        catch (Exception e) {
            // If any step fails, the menu becomes usable again and an error dialog is shown
            // instead of navigating away.
            enableAllButtons(true);
            FSHorizontalImageDialog ald = new FSHorizontalImageDialog(this, getResources().getString(R.string.Misc_LoadError), "info", false, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, null);
            ald.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        btnMusic = findViewById(R.id.btnMusic);
        btnSound = findViewById(R.id.btnSound);
        btnMoreGames = findViewById(R.id.btnMoreGames);
        btnContact = findViewById(R.id.btnContact);
        btnLanguage = findViewById(R.id.btnLanguage);
        btnNewGame = findViewById(R.id.btnNewGame);
        btnContinue = findViewById(R.id.btnContinue);
        btnCareer = findViewById(R.id.btnCareer);
        badgeView = findViewById(R.id.badgeCareer);
        txtThanks = findViewById(R.id.txtThanks);

        // Only eight buttons are kept in fields. The hall-of-fame and store-link buttons are
        // looked up here just to register the listener, so enableAllButtons never disables them.
        FSButton btn = findViewById(R.id.btnMoreGames);
        btn.setCustomClickListener(this);
        btn = findViewById(R.id.btnNewGame);
        btn.setCustomClickListener(this);
        btn = findViewById(R.id.btnContact);
        btn.setCustomClickListener(this);
        btn = findViewById(R.id.btnSound);
        btn.setCustomClickListener(this);
        btn = findViewById(R.id.btnMusic);
        btn.setCustomClickListener(this);
        btn = findViewById(R.id.btnLanguage);
        btn.setCustomClickListener(this);
        btn = findViewById(R.id.btnContinue);
        btn.setCustomClickListener(this);
        btn = findViewById(R.id.btnCareer);
        btn.setCustomClickListener(this);
        btn = findViewById(R.id.btnHallOfFame);
        btn.setCustomClickListener(this);
        btn = findViewById(R.id.btnUsaFooty);
        btn.setCustomClickListener(this);

        UUID uuid = new DeviceUuidFactory(this).getDeviceUuid();
        // The UUID is uppercased with a fixed locale so the stored text does not depend on the
        // device language; for example, under a Turkish default locale, toUpperCase would turn 'i'
        // into a dotted capital.
        UserDefaultsManager.setOption(this, UserDefaultsManager.uuid, uuid.toString().toUpperCase(Locale.UK));

        currentLocaleIndex = LocaleHelper.getSavedLanguage(this).ordinal();

        // The token check is read once here. The badge pops in by scaling and fading from zero
        // only when a token exists, while refreshUI sets the badge's visibility on each resume.
        final boolean isTokenAvailable = CareerAbilityHandler.getInstance(this).isTokenAvailable();
        ObjectAnimator tokenAnim1 = ObjectAnimator.ofFloat(badgeView, "scaleX", 0, 1);
        ObjectAnimator tokenAnim2 = ObjectAnimator.ofFloat(badgeView, "scaleY", 0, 1);
        ObjectAnimator tokenAnim3 = ObjectAnimator.ofFloat(badgeView, "alpha", 0, 1);

        final AnimatorSet tokenAnim = new AnimatorSet();
        tokenAnim.playTogether(tokenAnim1, tokenAnim2, tokenAnim3);

        setupAnimation();

        // The logo and badge animations start 300 ms after creation; the menu player loop starts
        // at once.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                playAnimation();
                if (isTokenAvailable) {
                    tokenAnim.start();
                }
            }
        }, 300);

        playMenuPlayerAnimation(false);
    }

    @Override
    public void onCustomClick(View v) {
        // Taps less than 600 ms after the previous accepted tap are dropped, which guards against
        // double starts of activities and dialogs.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 600) {
            return; // Ignore click if it's within buffer time
        }
        mLastClickTime = SystemClock.elapsedRealtime();

        switch (v.getId()) {
            case R.id.btnHallOfFame: {
                Intent intent = new Intent(MainMenuActivity.this, HallOfFameActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.btnCareer: {
                Intent intent = new Intent(this, CareerAbilityActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.btnUsaFooty: {
                // Opens an external store listing through the system's view intent rather than an
                // activity of this app.
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.galvitor.usafootballsuperstar2"));
                startActivity(intent);
            }
            break;
            case R.id.btnContinue: {
                loadGame();
                break;
            }
            case R.id.btnContact: {
                FSAlertDialog ald = new FSAlertDialog(this, getResources().getString(R.string.MainMenu_ContactUsAttach), true, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen,
                new AlertResultHandler() {
                    @Override
                    public void onNo() {
                        emailGeneral();
                    }

                    @Override
                    public void onYes() {
                        UserDefaultsImportExport.exportData(MainMenuActivity.this);
                        emailBug();
                    }
                });
                ald.show();

                break;
            }
            case R.id.btnLanguage: {
                // Advances to the next language and wraps to 0 after the last one; for example,
                // with the last ordinal selected, (index + 1) % length gives 0.
                currentLocaleIndex = (currentLocaleIndex+1)%LanguagesSupported.values().length;
                setLanguage(LanguagesSupported.values()[currentLocaleIndex]);
                refreshThanks();
                break;
            }
            case R.id.btnMoreGames: {
                Intent intent = new Intent(MainMenuActivity.this, AboutActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.btnNewGame: {
                // With an existing save, the player must confirm first, because startNewGame
                // clears the stored data; with no save, a new game starts directly.
                if (isLoadAvailable()) {
                    FSAlertDialog ald = new FSAlertDialog(this, getResources().getString(R.string.MainMenu_NewGameWarn), true, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen,
                            new AlertResultHandler() {
                                @Override
                                public void onNo() {
                                }

                                @Override
                                public void onYes() {
                                    startNewGame();
                                }
                            });
                    ald.show();
                }
                else {
                    startNewGame();
                }
            }
            break;
            case R.id.btnSound: {
                // v1 holds the old setting, so the label shows the new state: if sound was on (v1
                // true), it is now off and the label reads SoundOff.
                boolean v1 = GameOptions.isSound(this);
                GameOptions.setSound(this, !v1);
                btnSound.setText(v1?R.string.MainMenu_SoundOff:R.string.MainMenu_SoundOn);
            }
            break;
            case R.id.btnMusic: {
                boolean v1 = GameOptions.isMusic(this);
                GameOptions.setMusic(this, !v1);
                btnMusic.setText(v1?R.string.MainMenu_MusicOff:R.string.MainMenu_MusicOn);
                // Turning music on restarts playback; turning it off releases the sound pool.
                if (!v1) {
                    SoundPoolPlayer.restartMusic(this);
                }
                else {
                    SoundPoolPlayer.release();
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Run on every resume so the labels, Continue state and badge match settings that may have
     * changed on other screens.
     */
    private void refreshUI() {
        boolean isSound = GameOptions.isSound(this);
        boolean isMusic = GameOptions.isMusic(this);
        
        btnSound.setText(isSound?R.string.MainMenu_SoundOn:R.string.MainMenu_SoundOff);
        btnMusic.setText(isMusic?R.string.MainMenu_MusicOn:R.string.MainMenu_MusicOff);

        // Enabling everything first undoes the disable done by loadGame; Continue is then narrowed
        // down by whether a save exists.
        enableAllButtons(true);

        if (isLoadAvailable()) {
            btnContinue.setEnabled(true);
            btnContinue.setAlpha(1.00f);
        }
        else {
            btnContinue.setEnabled(false);
            // Without a save, Continue is disabled and shown at half opacity.
            btnContinue.setAlpha(0.50f);
        }

        // Show the career badge only if a token is available
        if (!CareerAbilityHandler.getInstance(this).isTokenAvailable()) {
            badgeView.setVisibility(View.GONE);
        }
        else {
            badgeView.setVisibility(View.VISIBLE);
            // Alpha is reset to fully opaque so the badge is visible even if its pop-in animation
            // has not run.
            badgeView.setAlpha(1f);
        }

        refreshThanks();

        // Music is restarted only on the first resume in this process with music on; later resumes
        // leave it playing.
        if (isMusic && _state == -1) {
            _state = 0;
            SoundPoolPlayer.restartMusic(this);
        }
    }

    private void refreshThanks() {
        // A thanks message is shown only for the Turkish language; every other language hides the
        // text view.
        switch (LanguagesSupported.values()[currentLocaleIndex]) {
            case LANG_TUR: {
                txtThanks.setText("Deniz ve Kerem Ayd\u0131n'a te\u015fekk\u00fcr ederiz!");
                txtThanks.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                txtThanks.setVisibility(View.GONE);
                break;
            }
        }
    }

    /**
     * Covers only the eight buttons held in fields.
     */
    private void enableAllButtons(boolean val) {
        btnNewGame.setEnabled(val);
        btnContinue.setEnabled(val);
        btnSound.setEnabled(val);
        btnMusic.setEnabled(val);
        btnMoreGames.setEnabled(val);
        btnContact.setEnabled(val);
        btnLanguage.setEnabled(val);
        btnCareer.setEnabled(val);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the quit flag so that returning to the menu counts as the game still running.
        GameGlobals.IS_QUIT_AND_EXIT = false;
        refreshUI();
        playAnimation();
    }
}
