/*
 * Hosts the main in-game hub: a vertical ViewPager2 of eight fragments that changes page only
 * through a row of slide-animated menu buttons, under a header that shows balance, reputation and
 * experience, with badges that flag pending rewards. onCreate binds the views, routes every button
 * to the single onClick handler and fills the pager through initFragments. onResume then redraws
 * the header and badges from the shared FSApp.userManager state. selectedMenu tracks the visible
 * page so repeat taps are ignored, and onClick maps each button to a fixed pager index that must
 * match the order in which initFragments adds fragments.
 */
package com.galvitor.basketballsuperstar2.Activities;

import static com.galvitor.basketballsuperstar2.Interfaces.MainMenuType.HEADER_ABILITY;
import static com.galvitor.basketballsuperstar2.Interfaces.MainMenuType.HEADER_FINANCE;
import static com.galvitor.basketballsuperstar2.Interfaces.MainMenuType.HEADER_FOOTY;
import static com.galvitor.basketballsuperstar2.Interfaces.MainMenuType.HEADER_INVEST;
import static com.galvitor.basketballsuperstar2.Interfaces.MainMenuType.HEADER_LIFE;
import static com.galvitor.basketballsuperstar2.Interfaces.MainMenuType.HEADER_MESSAGES;
import static com.galvitor.basketballsuperstar2.Interfaces.MainMenuType.HEADER_RELATIONSHIP;
import static com.galvitor.basketballsuperstar2.Interfaces.MainMenuType.HEADER_STORE;
import static com.galvitor.basketballsuperstar2.Utils.GameGlobals.MAX_REPUTATION_LEVEL;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.viewpager2.widget.ViewPager2;

import com.galvitor.basketballsuperstar2.Adapters.MessageViewPagerFragmentAdapter;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Fragments.AbilityFragment;
import com.galvitor.basketballsuperstar2.Fragments.BasketballFragment;
import com.galvitor.basketballsuperstar2.Fragments.FinanceFragment;
import com.galvitor.basketballsuperstar2.Fragments.InvestmentFragment;
import com.galvitor.basketballsuperstar2.Fragments.LifestyleFragment;
import com.galvitor.basketballsuperstar2.Fragments.MessageFragment;
import com.galvitor.basketballsuperstar2.Fragments.RelationshipFragment;
import com.galvitor.basketballsuperstar2.Fragments.StoreFragment;
import com.galvitor.basketballsuperstar2.Interfaces.AlertResultHandler;
import com.galvitor.basketballsuperstar2.Interfaces.MainMenuType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSHorizontalImageDialog;
import com.galvitor.basketballsuperstar2.Utils.FSSlideAnimView;
import com.galvitor.basketballsuperstar2.Utils.GameFactory;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.SoundPoolPlayer;

public class MessageActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Menu buttons: selectMenuButton animates each one in or out to mark the current page, while
     * btnSave opens the quit dialog instead of a page.
     */
    FSSlideAnimView btnSave, btnMessage, btnAbility, btnMoney, btnFooty, btnRelationship, btnLife, btnInvest, btnShop;

    // header items
    TextView tvHEADER_MONEY, tvHEADER_REP, tvHEADER_EXP;
    ImageView ivHEADER_REP, ivHEADER_EXP;

    // navigation badges
    private ImageView badgeMessage, badgeAbility, badgeMoney, badgeFooty, badgeRelationship, badgeLife, badgeInvest, badgeShop;


    // view pager
    private ViewPager2 viewPager2;
    /**
     * Holds the fragments in the order they were added, so a fragment's position here is the pager
     * index that onClick passes to setCurrentItem.
     */
    private MessageViewPagerFragmentAdapter adapter;

    // misc
    private MainMenuType selectedMenu = MainMenuType.HEADER_MESSAGES;

    public MessageActivity() {
    }

    /**
     * These two overrides always return opposite answers from GameFactory.isOkToSave: when saving
     * is allowed the activity saves on background, otherwise it reports that it should be reset on
     * return to the foreground.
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
     * Hides all eight badges; onCreate calls this once, and later refreshEXPArea shows only the
     * transfer, relationship and shop badges when needed.
     */
    private void clearBadges(){
        badgeMessage.setVisibility(View.GONE);
        badgeAbility.setVisibility(View.GONE);
        badgeMoney.setVisibility(View.GONE);
        badgeFooty.setVisibility(View.GONE);
        badgeRelationship.setVisibility(View.GONE);
        badgeLife.setVisibility(View.GONE);
        badgeInvest.setVisibility(View.GONE);
        badgeShop.setVisibility(View.GONE);
    }

    /**
     * Animates every button, btnSave included, to its unselected state so that only the button
     * highlighted next stays marked.
     */
    private void clearMenuButtonSelection() {
        selectMenuButton(btnSave, false);
        selectMenuButton(btnMessage, false);
        selectMenuButton(btnAbility, false);
        selectMenuButton(btnMoney, false);
        selectMenuButton(btnFooty, false);
        selectMenuButton(btnRelationship, false);
        selectMenuButton(btnLife, false);
        selectMenuButton(btnInvest, false);
        selectMenuButton(btnShop, false);
    }

    /**
     * Single handler for all nine buttons. A page button returns early when its page is already
     * selected. Otherwise it updates selectedMenu, clears all highlights, highlights itself and
     * jumps without smooth scrolling to its index, e.g. btnShop to 7, the StoreFragment, the last
     * of the eight fragments added in initFragments.
     */
    @Override
    public void onClick(View view) {


        // Preventing multiple clicks, using threshold of 600 ms
        if (SystemClock.elapsedRealtime() - mLastClickTime < 600){
            return;
        }
        // A rejected tap returns before this update, so the window counts from the last accepted
        // tap: with taps at 0, 500 and 900 ms, the 500 ms tap is dropped and the 900 ms tap passes
        // because 900 - 0 >= 600.
        mLastClickTime = SystemClock.elapsedRealtime();

        // The beep plays for every accepted tap, even on the page already shown, because the
        // same-page check comes later inside the switch.
        SoundPoolPlayer.playBeep(MessageActivity.this,4);

        switch (view.getId()) {

            case R.id.btnShop:
                if (selectedMenu == HEADER_STORE) return;
                selectedMenu = HEADER_STORE;
                clearMenuButtonSelection();
                selectMenuButton(btnShop, true);
                viewPager2.setCurrentItem(7, false);
                break;
            case R.id.btnInvest:
                if (selectedMenu == HEADER_INVEST) return;
                selectedMenu = HEADER_INVEST;
                clearMenuButtonSelection();
                selectMenuButton(btnInvest, true);
                viewPager2.setCurrentItem(6, false);
                break;
            case R.id.btnLife:
                if (selectedMenu == HEADER_LIFE) return;
                selectedMenu = HEADER_LIFE;
                clearMenuButtonSelection();
                selectMenuButton(btnLife, true);
                viewPager2.setCurrentItem(5, false);
                break;
            case R.id.btnRelationship:
                if (selectedMenu == HEADER_RELATIONSHIP) return;
                selectedMenu = HEADER_RELATIONSHIP;
                clearMenuButtonSelection();
                selectMenuButton(btnRelationship, true);
                viewPager2.setCurrentItem(4, false);
                break;
            case R.id.btnFooty:
                if (selectedMenu == HEADER_FOOTY) return;
                selectedMenu = HEADER_FOOTY;
                clearMenuButtonSelection();
                selectMenuButton(btnFooty, true);
                viewPager2.setCurrentItem(3, false);
                break;
            case R.id.btnMoney:
                if (selectedMenu == HEADER_FINANCE) return;
                selectedMenu = HEADER_FINANCE;
                clearMenuButtonSelection();
                selectMenuButton(btnMoney, true);
                viewPager2.setCurrentItem(2, false);
                break;
            case R.id.btnAbility:
                if (selectedMenu == HEADER_ABILITY) return;
                selectedMenu = HEADER_ABILITY;
                clearMenuButtonSelection();
                selectMenuButton(btnAbility, true);
                viewPager2.setCurrentItem(1, false);
                break;
            // Saving leaves selectedMenu and the highlights unchanged, so answering no returns the
            // screen to exactly its prior state.
            case R.id.btnSave:

                FSHorizontalImageDialog dlg = new FSHorizontalImageDialog(MessageActivity.this, getResources().getString(R.string.MiscQuitDesc), "colourfloppydisk", true, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, new AlertResultHandler() {
                    @Override
                    public void onNo() {

                    }

                    @Override
                    public void onYes() {
                        // The save runs before IS_QUIT_AND_EXIT is raised and the activity
                        // finishes, so the flag is only set once saveAll has returned.
                        GameFactory.saveAll(MessageActivity.this);

                        GameGlobals.IS_QUIT_AND_EXIT = true;
                        MessageActivity.this.finish();
                    }
                });
                dlg.show();

                break;
            // Any other id, which among the wired buttons can only be btnMessage, selects the
            // messages page at index 0.
            default:
                if (selectedMenu == HEADER_MESSAGES) return;
                selectedMenu = HEADER_MESSAGES;
                clearMenuButtonSelection();
                selectMenuButton(btnMessage, true);
                viewPager2.setCurrentItem(0, false);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);

        // Without a player role the error dialog is shown and onCreate returns before any view is
        // bound, so no listeners, fragments or back handler are set up; the catch in
        // refreshEXPArea then covers the null views when onResume runs.
        if (FSApp.userManager.userPlayer.role ==null) {
            errorDialog(1, true);
            return;
        }

        // Get header elements
        tvHEADER_EXP = findViewById(R.id.tvHEADER_EXP);
        tvHEADER_MONEY = findViewById(R.id.tvHEADER_MONEY);
        tvHEADER_REP = findViewById(R.id.tvHEADER_REP);
        ivHEADER_REP = findViewById(R.id.ivHEADER_REP);
        ivHEADER_EXP = findViewById(R.id.ivHEADER_EXP);

        // get navigation badges
        badgeMessage = findViewById(R.id.badgeMessage);
        badgeAbility = findViewById(R.id.badgeAbility);
        badgeFooty = findViewById(R.id.badgeFooty);
        badgeMoney = findViewById(R.id.badgeMoney);
        badgeRelationship = findViewById(R.id.badgeRelationship);
        badgeLife = findViewById(R.id.badgeLife);
        badgeInvest = findViewById(R.id.badgeInvest);
        badgeShop = findViewById(R.id.badgeShop);

        // Get the views
        viewPager2 = findViewById(R.id.viewpager);
        btnSave = findViewById(R.id.btnSave);
        btnMessage = findViewById(R.id.btnMessage);
        btnAbility = findViewById(R.id.btnAbility);
        btnMoney = findViewById(R.id.btnMoney);
        btnFooty = findViewById(R.id.btnFooty);
        btnRelationship = findViewById(R.id.btnRelationship);
        btnLife = findViewById(R.id.btnLife);
        btnInvest = findViewById(R.id.btnInvest);
        btnShop = findViewById(R.id.btnShop);

        // Set the listeners
        btnSave.setOnClickListener(this);
        btnMessage.setOnClickListener(this);
        btnAbility.setOnClickListener(this);
        btnMoney.setOnClickListener(this);
        btnFooty.setOnClickListener(this);
        btnRelationship.setOnClickListener(this);
        btnLife.setOnClickListener(this);
        btnInvest.setOnClickListener(this);
        btnShop.setOnClickListener(this);

        // Badges start hidden and the pager is filled before btnMessage is highlighted, which
        // matches page 0 and the initial HEADER_MESSAGES value of selectedMenu.
        clearBadges();
        initFragments();

        // set selected dashboard icon
        selectMenuButton(btnMessage, true);

        // Back press is swallowed on this screen
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {

            @Override
            public void handleOnBackPressed() {

            }
        };
        this.getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Redrawing here rather than in onCreate updates money, reputation, experience and badges
        // every time the activity returns to the foreground.
        refreshEXPArea();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * Redraws the header from FSApp.userManager and finishes by refreshing three badges; if any
     * step throws, the trace is printed and the views keep whatever values were already set.
     */
    public void refreshEXPArea() {
        try {
            // Set EXP / money / rep
            long amount = FSApp.userManager.userFinance.getBalance();

            // The format is picked by the length of the decimal string, minus sign included:
            // 123456 (6 chars) is rounded down to 3 significant digits for shorthand, 1234 (4
            // chars) to 2, and 999 is shown with commas; -123 also has 4 chars and takes the
            // two-digit shorthand path.
            String tWo = amount + "";
            if (tWo.length() >= 6) {
                amount = Helper.roundDownToMostSignificantDigits(amount, 3);
                tvHEADER_MONEY.setText(Helper.moneyToShorthand(MessageActivity.this, amount));
            } else if (tWo.length() >= 4) {
                amount = Helper.roundDownToMostSignificantDigits(amount, 2);
                tvHEADER_MONEY.setText(Helper.moneyToShorthand(MessageActivity.this, amount));
            } else {
                tvHEADER_MONEY.setText(Helper.commasToMoney(MessageActivity.this,amount));
            }

            // change money color based on value
            if (amount < 0L) {
                // The check uses amount after any rounding: negative balances are red, and zero or
                // positive ones are green through the else branch.
                tvHEADER_MONEY.setTextColor(getColor(R.color.COLOUR_TEXT_MONEY_RED));
            } else {
                tvHEADER_MONEY.setTextColor(getColor(R.color.COLOUR_TEXT_MONEY_GREEN));
            }


            float rep = FSApp.userManager.userPlayer.getReputation();
            // Only reputation strictly above MAX_REPUTATION_LEVEL gets the short max label; a
            // value equal to the cap still goes through the attributed formatter, and the star
            // icon is set in both cases.
            if (rep > MAX_REPUTATION_LEVEL)
                tvHEADER_REP.setText(getString(R.string.MiscMaxShort));
            else {
                Helper.setReputationAttributedString(tvHEADER_REP, rep, -1, getColor(R.color.lightGray));
            }
            ivHEADER_REP.setImageDrawable(getDrawable(Helper.getStarImage(rep)));

            tvHEADER_EXP.setText(Helper.commasToLongLongNumber(FSApp.userManager.userPlayer.getExp()));

            // refresh navigation badges
            refreshTransferBadge();
            refreshRelationshipBadge();
            refreshShopBadge();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each badge refresh hides its badge first and shows it only when the shared user state
     * reports something pending: a relationship reward here, a season prize for the shop, or at
     * least one transfer offer for the basketball page.
     */
    public void refreshRelationshipBadge(){
        badgeRelationship.setVisibility(View.GONE);
        if (FSApp.userManager.userRelationships.isRewardAvailable()) {
            badgeRelationship.setVisibility(View.VISIBLE);
        } else {
            badgeRelationship.setVisibility(View.GONE);
        }
    }


    public void refreshShopBadge(){
        badgeShop.setVisibility(View.GONE);
        if (FSApp.userManager.userPlayer.isSeasonPrizeAvialable()) {
            badgeShop.setVisibility(View.VISIBLE);
        } else {
            badgeShop.setVisibility(View.GONE);
        }
    }


    public void refreshTransferBadge(){
        badgeFooty.setVisibility(View.GONE);
        if (FSApp.userManager.userTradeCentre.transferOffers.size()>0) {
            badgeFooty.setVisibility(View.VISIBLE);
        } else {
            badgeFooty.setVisibility(View.GONE);
        }
    }

    /**
     * The order of these calls defines the pages: 0 messages, 1 ability, 2 finance, 3 basketball,
     * 4 relationship, 5 lifestyle, 6 investment, 7 store. The hard-coded indexes in onClick must
     * be changed along with any reordering.
     */
    private void initFragments() {
        adapter = new MessageViewPagerFragmentAdapter(
                getSupportFragmentManager(), getLifecycle());
        adapter.addFragment(new MessageFragment());
        adapter.addFragment(new AbilityFragment());
        adapter.addFragment(new FinanceFragment());
        adapter.addFragment(new BasketballFragment());
        adapter.addFragment(new RelationshipFragment());
        adapter.addFragment(new LifestyleFragment());
        adapter.addFragment(new InvestmentFragment());
        adapter.addFragment(new StoreFragment());

        // Paging is vertical, but swiping is disabled below, so the page changes only through the
        // menu buttons and selectedMenu stays in step with the page shown.
        viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);

        viewPager2.setAdapter(adapter);

        // Disable swipe on  viewpager
        viewPager2.setUserInputEnabled(false);

        // The transformer ignores position: it sets every page it is given to fully transparent
        // and fades it in over the platform's short animation time, so each instant switch from
        // onClick appears as a fade.
        viewPager2.setPageTransformer((view, position) -> {
            view.setAlpha(0.0f);
            view.setVisibility(View.VISIBLE);

            // animate
            view.animate()
                    .alpha(1f)
                    .setDuration(view.getResources().getInteger(android.R.integer.config_shortAnimTime));
        });

        // Opens on page 0, the MessageFragment, consistent with the initial selectedMenu.
        viewPager2.setCurrentItem(0);
    }


    // Animates the selected menu item in or out
    private void selectMenuButton(FSSlideAnimView v, boolean show) {
        if (show) v.showAnimation(); else v.hideAnimation();
    }

}
