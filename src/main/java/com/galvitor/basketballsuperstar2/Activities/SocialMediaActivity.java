/*
 * Lets the player buy star levels for five social media platforms with in-game money, and shows
 * follower progress, money on hand and earnings. Each platform button follows the same path: read
 * that platform's star count, get the next star's cost, let validatePurchase check the maximum
 * level and affordability, then open a confirm dialog with the shorthand price. Accepting raises
 * the platform's star count on FSApp.userManager.userSocialMedia and calls confirmPurchase, which
 * books a negative finance entry, adds to a stats counter and redraws the buttons and the money
 * label. All game state lives in the shared user manager; the activity reads it into views and
 * changes it only through the purchase path.
 */
package com.galvitor.basketballsuperstar2.Activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Interfaces.AlertResultHandler;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSAnimator;
import com.galvitor.basketballsuperstar2.Utils.FSButton;
import com.galvitor.basketballsuperstar2.Utils.FSHorizontalImageDialog;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;
import com.galvitor.basketballsuperstar2.Utils.ResourceUtil;
import com.galvitor.basketballsuperstar2.Utils.SoundPoolPlayer;

import java.util.Arrays;

public class SocialMediaActivity extends BaseActivity implements FSButton.CustomOnClickListener,  View.OnClickListener {

    private TextView lblFollowers;
    /**
     * Shows the follower count; refreshCurrentFollowers parses this text back as the start value
     * of its count animation.
     */
    private TextView lblFollowersValue;

    /**
     * Per-platform cost icon, cost label and star image; refreshButton updates all three together.
     */
    private ImageView imgFacebookCost;
    private ImageView imgInstagramCost;
    private ImageView imgTiktokCost;
    private ImageView imgTwitterCost;
    private ImageView imgYoutubeCost;

    private TextView lblFacebookCost;
    private TextView lblInstagramCost;
    private TextView lblTiktokCost;
    private TextView lblTwitterCost;
    private TextView lblYoutubeCost;
    /**
     * The balance text here is parsed by refreshMoney as the start value of its count animation.
     */
    private TextView lblMoneyAv;

    private ImageView imgFacebookStars;
    private ImageView imgInstagramStars;
    private ImageView imgTiktokStars;
    private ImageView imgTwitterStars;
    private ImageView imgYoutubeStars;

    private ProgressBar progressFollowers;

    private FSButton btnBack;
    private FSButton btnMoneyEarned;

    /**
     * Both lifecycle flags come from GameFactory.isOkToSave and are always opposite.
     */
    @Override
    public boolean isResetOnForeground() {
        return !GameFactory.isOkToSave();
    }
    @Override
    public boolean isSaveOnBackground() {
        return GameFactory.isOkToSave();
    }

    /**
     * The cost is taken at the current level before the dialog opens and is captured by the yes
     * handler, so the amount charged is the one shown. Example: a platform at 2 stars is charged
     * getCostForStar(2) and, after yes, sits at 3.
     */
    private void btnFacebookPressed() {
        // Calculate the cost
        int cost = FSApp.userManager.userSocialMedia.getCostForStar(FSApp.userManager.userSocialMedia.facebookStars);
        // Is this sort of purchase allowed
        if (!validatePurchase(FSApp.userManager.userSocialMedia.facebookStars, cost)) return;

        // The shorthand cost is the only argument placed into the promote text.
        String bottomText = LanguageHelper.get(getString(R.string.SocialMedia_Promote), Arrays.asList(Helper.moneyToShorthand(this, cost)));

        // Show the confirm diaog
        new FSHorizontalImageDialog(this, bottomText, "socialfacebook", true, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, new AlertResultHandler() {
            // Declining leaves the stars and money unchanged.
            public void onNo() {
            }
            public void onYes() {
                // The star count rises before confirmPurchase, so its refreshAllButtons call
                // already shows the new level and the next price.
                FSApp.userManager.userSocialMedia.facebookStars++;

                // Complete the purchase
                confirmPurchase(cost);
            }
        }).show();
    }
    /**
     * Same flow as btnFacebookPressed, applied to the Instagram star count and image.
     */
    private void btnInstagramPressed() {
        // Calculate the cost
        int cost = FSApp.userManager.userSocialMedia.getCostForStar(FSApp.userManager.userSocialMedia.instagramStars);
        // Is this sort of purchase allowed
        if (!validatePurchase(FSApp.userManager.userSocialMedia.instagramStars, cost)) return;

        String bottomText = LanguageHelper.get(getString(R.string.SocialMedia_Promote), Arrays.asList(Helper.moneyToShorthand(this, cost)));

        // Show the confirm diaog
        new FSHorizontalImageDialog(this, bottomText, "socialinstagram", true, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, new AlertResultHandler() {
            public void onNo() {
            }
            public void onYes() {
                FSApp.userManager.userSocialMedia.instagramStars++;

                // Complete the purchase
                confirmPurchase(cost);
            }
        }).show();
    }
    /**
     * Same flow as btnFacebookPressed, applied to the TikTok star count and image.
     */
    private void btnTikTokPressed() {
        // Calculate the cost
        int cost = FSApp.userManager.userSocialMedia.getCostForStar(FSApp.userManager.userSocialMedia.tiktokStars);
        // Is this sort of purchase allowed
        if (!validatePurchase(FSApp.userManager.userSocialMedia.tiktokStars, cost)) return;

        String bottomText = LanguageHelper.get(getString(R.string.SocialMedia_Promote), Arrays.asList(Helper.moneyToShorthand(this, cost)));

        // Show the confirm diaog
        new FSHorizontalImageDialog(this, bottomText, "socialtiktok", true, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, new AlertResultHandler() {
            public void onNo() {
            }
            public void onYes() {
                FSApp.userManager.userSocialMedia.tiktokStars++;

                // Complete the purchase
                confirmPurchase(cost);
            }
        }).show();
    }
    /**
     * Same flow as btnFacebookPressed, applied to twitterStars, with the socialx dialog image.
     */
    private void btnTwitterPressed() {
        // Calculate the cost
        int cost = FSApp.userManager.userSocialMedia.getCostForStar(FSApp.userManager.userSocialMedia.twitterStars);
        // Is this sort of purchase allowed
        if (!validatePurchase(FSApp.userManager.userSocialMedia.twitterStars, cost)) return;

        String bottomText = LanguageHelper.get(getString(R.string.SocialMedia_Promote), Arrays.asList(Helper.moneyToShorthand(this, cost)));

        // Show the confirm diaog
        new FSHorizontalImageDialog(this, bottomText, "socialx", true, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, new AlertResultHandler() {
            public void onNo() {
            }
            public void onYes() {
                FSApp.userManager.userSocialMedia.twitterStars++;

                // Complete the purchase
                confirmPurchase(cost);
            }
        }).show();
    }
    /**
     * Same flow as btnFacebookPressed, applied to the YouTube star count and image.
     */
    private void btnYoutubePressed() {
        // Calculate the cost
        int cost = FSApp.userManager.userSocialMedia.getCostForStar(FSApp.userManager.userSocialMedia.youtubeStars);
        // Is this sort of purchase allowed
        if (!validatePurchase(FSApp.userManager.userSocialMedia.youtubeStars, cost)) return;

        String bottomText = LanguageHelper.get(getString(R.string.SocialMedia_Promote), Arrays.asList(Helper.moneyToShorthand(this, cost)));

        // Show the confirm diaog
        new FSHorizontalImageDialog(this, bottomText, "socialyoutube", true, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, new AlertResultHandler() {
            public void onNo() {
            }
            public void onYes() {
                FSApp.userManager.userSocialMedia.youtubeStars++;

                // Complete the purchase
                confirmPurchase(cost);
            }
        }).show();
    }
    /**
     * Runs only after the star count has been raised. The money goes out as a negative entry under
     * the social media upgrade category, and the balance label then animates from its shown value
     * to the new balance.
     */
    private void confirmPurchase(int cost) {
        // Deduct the money
        FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_SOCIAL_MEDIA_UPGRADE, -cost);
        // This counter rises by one for each star bought, across all five platforms.
        FSApp.userManager.userStats.incInt(GameGlobals.STATS_GAME_SOCIAL_MEDIA_STARS, 1);

        // Lets refresh some parts of the UI
        refreshAllButtons();
        refreshMoney(true);
    }
    /**
     * Levels 1 to 5 each map to their own image name; any other value, including 0, falls back to
     * StarLight00.
     */
    private String getImageForStars(int stars) {
        switch (stars) {
            case 1:
                return "StarLight10";
            case 2:
                return "StarLight20";
            case 3:
                return "StarLight30";
            case 4:
                return "StarLight40";
            case 5:
                return "StarLight50";
            default:
                return "StarLight00";
        }
    }
    /**
     * Reads all five star levels, works out each platform's next cost from its current level, then
     * redraws each platform's three views.
     */
    private void refreshAllButtons() {
        int facebookStars = FSApp.userManager.userSocialMedia.facebookStars;
        int instagramStars = FSApp.userManager.userSocialMedia.instagramStars;
        int tiktokStars = FSApp.userManager.userSocialMedia.tiktokStars;
        int twitterStars = FSApp.userManager.userSocialMedia.twitterStars;
        int youtubeStars = FSApp.userManager.userSocialMedia.youtubeStars;

        int facebook = FSApp.userManager.userSocialMedia.getCostForStar(facebookStars);
        int instagram = FSApp.userManager.userSocialMedia.getCostForStar(instagramStars);
        int tiktok = FSApp.userManager.userSocialMedia.getCostForStar(tiktokStars);
        int twitter = FSApp.userManager.userSocialMedia.getCostForStar(twitterStars);
        int youtube = FSApp.userManager.userSocialMedia.getCostForStar(youtubeStars);

        // Facebook star level refresh
        this.refreshButton(this.imgFacebookCost,
                this.lblFacebookCost,
                this.imgFacebookStars,
                facebookStars,
                facebook);
        this.refreshButton(this.imgInstagramCost,
                this.lblInstagramCost,
                this.imgInstagramStars,
                instagramStars,
                instagram);
        this.refreshButton(this.imgTiktokCost,
                this.lblTiktokCost,
                this.imgTiktokStars,
                tiktokStars,
                tiktok);
        this.refreshButton(this.imgTwitterCost,
                this.lblTwitterCost,
                this.imgTwitterStars,
                twitterStars,
                twitter);
        this.refreshButton(this.imgYoutubeCost,
                this.lblYoutubeCost,
                this.imgYoutubeStars,
                youtubeStars,
                youtube);

    }
    /**
     * Only a level equal to getMaxStarsPerItem counts as maxed. Then the cost icon becomes notav
     * and the label shows the short max text; otherwise the money icon and the shorthand cost are
     * shown.
     */
    private void refreshButton(ImageView costImage, TextView costLabel,
                               ImageView starsImage,
                               int stars, int cost) {
        int maxStars = FSApp.userManager.userSocialMedia.getMaxStarsPerItem();
        costImage.setImageDrawable(getDrawable(stars== maxStars ? R.drawable.notav : R.drawable.moneycropped));
        costLabel.setText(stars == maxStars ? getString(R.string.MiscMaxShort) : Helper.moneyToShorthand(this, cost));
        // ResourceUtil looks up the star image by the name from getImageForStars.
        starsImage.setImageDrawable(ResourceUtil.getDrawable(this, getImageForStars(stars)));
    }
    /**
     * Follower ratio clamped to 0..1: 2,500 of 10,000 gives 0.25, and 12,000 of 10,000 is capped
     * at 1.0. The animate flag is not read here.
     */
    private void refreshCurrentFollowers(boolean animate) {
        // Update the followers progress
        double progress = Math.max(Math.min(((double)FSApp.userManager.userSocialMedia.followers) / FSApp.userManager.userSocialMedia.getMaxFollowers(), 1.0), 0.0);
        // The bar is set to 0 first, so the animation always climbs from empty.
        this.progressFollowers.setProgress(0);
        Drawable drawable = progressFollowers.getProgressDrawable();
        DrawableCompat.setTint(drawable, getColor((progress == GameGlobals.MAX_PERCENTAGE_INT ? R.color.COLOUR_ABILITY_PROGRESS_BAR_MAX : R.color.COLOUR_ABILITY_PROGRESS_BAR)));
        // The fraction is scaled by 1000 for the animator, so 0.25 becomes 250, with a duration
        // argument of 1000.
        FSAnimator.setProgressAnimate(progressFollowers, ((int)(progress * 1000.0)), 1000);

        // Update the amount of followers
        long followersCurrent = 0;
        // The count starts from the number the label shows, with commas and dollar signs stripped,
        // so "1,250" parses as 1250. If the text doesn't parse, the count starts from 0.
        try {
            followersCurrent = Long.parseLong(lblFollowersValue.getText().toString().replace(",", "").replace("$", ""));
        } catch(Exception ex) {
            ex.printStackTrace();
        }
        long followersTo = (long) FSApp.userManager.userSocialMedia.followers;
        FSAnimator.countCommasLongLabel(lblFollowersValue, followersCurrent, followersTo, 500);
    }
    /**
     * Earnings are shown as the button's own text, formatted with commas as money.
     */
    private void refreshEarnings() {
        this.btnMoneyEarned.setText(Helper.commasToMoney(this, FSApp.userManager.userSocialMedia.earnings));
    }
    /**
     * Works like the follower count: the shown balance is the start value and getBalance is the
     * end. animate false gives a duration of 0, which onCreate uses to set the value at once;
     * after a purchase the change animates with 500.
     */
    private void refreshMoney(boolean animate) {
        long balanceCurrent = 0;
        long balanceTo = FSApp.userManager.userFinance.getBalance();
        try {
            balanceCurrent = Long.parseLong(this.lblMoneyAv.getText().toString().replace(",", "").replace("$", ""));
        } catch(Exception ex) {
            ex.printStackTrace();
        }
        FSAnimator.countCurrencyLabel(this.lblMoneyAv, balanceCurrent, balanceTo, animate ? 500 : 0);
    }

    /**
     * Two gates run before any confirm dialog. A maxed platform gets beep 1 and an info dialog and
     * returns false; otherwise checkCanAfford must pass. Only when both pass does beep 0 play and
     * true return.
     */
    private boolean validatePurchase(int level, int cost) {
        // Already at the maximum number of stars
        if (level == FSApp.userManager.userSocialMedia.getMaxStarsPerItem()) {
            SoundPoolPlayer.playBeep(this, 1);
            new FSHorizontalImageDialog(this, getString(R.string.SocialMedia_Maxed), "relate_socialmedia01", false, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, new AlertResultHandler() {
                public void onNo() {}
                public void onYes() {}
            }).show();
            return false;
        }
        // When checkCanAfford fails, the method returns false without playing beep 0.
        if (!checkCanAfford(cost, true, true)) return false;

        SoundPoolPlayer.playBeep(this, 0);
        return true;
    }

    /**
     * Platform buttons are plain views using the standard click listener; back and earnings are
     * FSButtons routed through onCustomClick.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnFacebook:
                this.btnFacebookPressed();
                break;
            case R.id.btnInstagram:
                this.btnInstagramPressed();
                break;
            case R.id.btnTiktok:
                this.btnTikTokPressed();
                break;
            case R.id.btnTwitter:
                this.btnTwitterPressed();
                break;
            case R.id.btnYoutube:
                this.btnYoutubePressed();
                break;
        }
    }
    @Override
    public void onCustomClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                finish();
                break;
            case R.id.btnMoneyEarned:
                // The earnings button only opens an info dialog; both handlers are empty, so no
                // state changes.
                new FSHorizontalImageDialog(this, getString(R.string.SocialMedia_Earnings), "relate_socialmedia01", false, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, new AlertResultHandler() {
                    public void onNo() {}
                    public void onYes() {}
                }).show();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_media);

        this.lblFollowers 				= this.findViewById(R.id.lblFollowers);
        this.lblFollowersValue 			= this.findViewById(R.id.lblFollowersValue);

        this.lblFacebookCost			= this.findViewById(R.id.lblFacebookCost);
        this.lblInstagramCost			= this.findViewById(R.id.lblInstagramCost);
        this.lblTiktokCost				= this.findViewById(R.id.lblTiktokCost);
        this.lblTwitterCost				= this.findViewById(R.id.lblTwitterCost);
        this.lblYoutubeCost				= this.findViewById(R.id.lblYoutubeCost);
        this.lblMoneyAv                 = this.findViewById(R.id.lblMoneyAv);

        this.imgFacebookCost            = this.findViewById(R.id.imgFacebookCost);
        this.imgInstagramCost           = this.findViewById(R.id.imgInstagramCost);
        this.imgTiktokCost              = this.findViewById(R.id.imgTiktokCost);
        this.imgTwitterCost             = this.findViewById(R.id.imgTwitterCost);
        this.imgYoutubeCost             = this.findViewById(R.id.imgYoutubeCost);

        this.imgFacebookStars           = this.findViewById(R.id.imgFacebookStars);
        this.imgInstagramStars          = this.findViewById(R.id.imgInstagramStars);
        this.imgTiktokStars             = this.findViewById(R.id.imgTiktokStars);
        this.imgTwitterStars            = this.findViewById(R.id.imgTwitterStars);
        this.imgYoutubeStars            = this.findViewById(R.id.imgYoutubeStars);

        this.progressFollowers			= this.findViewById(R.id.progressFollowers);

        this.btnBack 					= this.findViewById(R.id.btnBack);
        this.btnMoneyEarned			    = this.findViewById(R.id.btnMoneyEarned);

        // Set up receivers for the buttons
        this.btnBack.setCustomClickListener(this);
        this.btnMoneyEarned.setCustomClickListener(this);

        // Set up social media upgrades
        findViewById(R.id.btnFacebook).setOnClickListener(this);
        findViewById(R.id.btnTiktok).setOnClickListener(this);
        findViewById(R.id.btnTwitter).setOnClickListener(this);
        findViewById(R.id.btnYoutube).setOnClickListener(this);
        findViewById(R.id.btnInstagram).setOnClickListener(this);

        // Initial fill: buttons and earnings first, then the money is set without animation and
        // the follower bar and count animate.
        this.refreshAllButtons();
        this.refreshEarnings();
        this.refreshMoney(false);
        // The help panel is requested last, under its own key, after every view has its values.
        this.refreshCurrentFollowers(true);

        // Display the help dialog screen
        this.displayHelpPanel("HELP_POPUP_SOCIAL_MEDIA");
    }
}
