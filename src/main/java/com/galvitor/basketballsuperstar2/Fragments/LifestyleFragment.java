/*
 * Shows the player's lifestyle items as a grid and their endorsement slots as a vertical list, and
 * lets the player buy items and unlock slots with in-game money. onCreateView binds the views and
 * calls initRecyclerView, which builds both adapters and their click handlers. onResume then
 * rebuilds the slot list and refreshes the progress bar and both titles. Each purchase runs the
 * same chain: a hack-lock check, checkCanAfford, a confirmation dialog, then a negative finance
 * entry and a change to the global player state in FSApp.userManager, after which the header,
 * titles and affected rows are redrawn.
 */
package com.galvitor.basketballsuperstar2.Fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Activities.BaseActivity;
import com.galvitor.basketballsuperstar2.Activities.MessageActivity;
import com.galvitor.basketballsuperstar2.Adapters.EndorsementAdapter;
import com.galvitor.basketballsuperstar2.Adapters.LifestyleAdapter;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Interfaces.AlertResultHandler;
import com.galvitor.basketballsuperstar2.Other.domain.Lifestyle.LifestyleItem;
import com.galvitor.basketballsuperstar2.Other.enums.AchievementType;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSAnimator;
import com.galvitor.basketballsuperstar2.Utils.FSHorizontalImageDialog;
import com.galvitor.basketballsuperstar2.Utils.FSImageQuestionDialog;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.GridSpacingItemDecoration;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;
import com.galvitor.basketballsuperstar2.Utils.SoundPoolPlayer;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Reads and writes game state only through the static FSApp managers, so the fragment itself holds
 * just view references, the two adapters and the values needed between refreshes.
 */
public class LifestyleFragment extends BaseMessageFragment
{
  private static final String ARG_PARAM1 = "param1";
  private static final String ARG_PARAM2 = "param2";

  /**
   * Read back from the arguments Bundle in onCreate.
   */
  private String mParam1;
  private String mParam2;

  private TextView lblCurrentLifestyle;
  private TextView lblLifestyleValue;
  private TextView lblCurrentEndorse;
  private RecyclerView collLifestyle;
  private RecyclerView tblEndorsements;
  private ProgressBar progressLifestyle;

  /**
   * Percentage the value label last counted to, so the next refresh counts up from there instead
   * of from zero.
   */
  private int lastLifestyleValue = 0;
  /**
   * Slot indices 0 to getMaxSlots()-1 shared with endorseAdapter; refilled in onResume and passed
   * again after each unlock.
   */
  private ArrayList<Integer> endorsements = new ArrayList<>();

  private LifestyleAdapter lifestyleAdapter;
  private EndorsementAdapter endorseAdapter;

  public LifestyleFragment()
  {

  }

  /**
   * Grants every achievement whose threshold the bought count has reached, using independent ifs
   * rather than else-if. A jump from 4 to 12 bought items therefore grants both the 5 and the 10
   * achievements in one call. The ifs run on every purchase, so achievementGained is called again
   * for thresholds passed earlier.
   */
  private void handleAchievements()
  {
    int lifestyleItemsTotal = FSApp.dataManager.lifestyleHandler.lifestyle.size();
    int lifestyleItemsBought = FSApp.userManager.userPlayer.getLifeStyleBoughtCount();

    if (lifestyleItemsBought >= 5)
    {
      FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_LIFESTYLE_5);
    }

    if (lifestyleItemsBought >= 10)
    {
      FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_LIFESTYLE_10);
    }

    if (lifestyleItemsBought >= 20)
    {
      FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_LIFESTYLE_20);
    }

    if (lifestyleItemsBought >= 30)
    {
      FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_LIFESTYLE_30);
    }

    // Uses >= against the catalogue size, so the max achievement also fires if the bought count
    // ever exceeds the number of items listed.
    if (lifestyleItemsBought >= lifestyleItemsTotal)
    {
      FSApp.userManager.userAchievements.achievementGained(AchievementType.ACHIEVE_LIFESTYLE_MAX);
    }
  }

  /**
   * Builds both lists only when the lifestyle catalogue is loaded; otherwise it finishes the host
   * activity and leaves both adapters null, which onResume checks for.
   */
  private void initRecyclerView()
  {
    if (FSApp.dataManager != null && FSApp.dataManager.lifestyleHandler != null)
    {
      lifestyleAdapter = new LifestyleAdapter(FSApp.dataManager.lifestyleHandler.lifestyle, getContext());

      DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();

      float dpiScaleRatio = displayMetrics.density;
      float viewItemWidth = 100.0f;
      int leftRightMargin = 190;
      float recyclerViewPadding = 20.0f;
      float recyclerViewColSpace = 3;

      // Gives the usable width in dp after padding, side margins and column spacing. For example,
      // widthPixels 1920 at density 2.0 gives 960 - 20 - 190 - 3 = 747 dp, and 747 / 100 truncates
      // to 7 columns.
      float dpWidth = (displayMetrics.widthPixels / dpiScaleRatio) - recyclerViewPadding - leftRightMargin - recyclerViewColSpace;
      int scrSpanCount = (int)(dpWidth / viewItemWidth);

      // Uses the same span count as the layout manager so the spacing matches the columns, with 5
      // as the gap size.
      GridSpacingItemDecoration gsid = new GridSpacingItemDecoration(scrSpanCount, 5, true);

      collLifestyle.setLayoutManager(new GridLayoutManager(getContext(), scrSpanCount));
      collLifestyle.addItemDecoration(gsid);
      collLifestyle.setItemAnimator(new DefaultItemAnimator());
      collLifestyle.setHasFixedSize(true);
      collLifestyle.setAdapter(lifestyleAdapter);

      lifestyleAdapter.setItemClickListener((view, position) ->
      {
        // While the activity reports a hack lock, taps are ignored silently before any sound or
        // dialog.
        if (((BaseActivity)getActivity()).isHackLocked())
        {
          return;
        }

        // The adapter position indexes straight into the same catalogue list the adapter was built
        // with, so the two lists must stay in the same order.
        LifestyleItem item = FSApp.dataManager.lifestyleHandler.lifestyle.get(position);

        // Cant buy this as have already bought it
        if (FSApp.userManager.userPlayer.isLifestyleBought(item.key))
        {
          // Beep 1 is the refusal sound for an item that is already owned; beep 0 below marks an
          // allowed tap.
          SoundPoolPlayer.playBeep(getContext(), 1);

          return;
        }

        // The two true flags are passed through to BaseMessageFragment's affordability check; when
        // it returns false the tap ends with no dialog.
        if (!checkCanAfford(getActivity(), item.cost, true, true))
        {
          return;
        }

        SoundPoolPlayer.playBeep(getContext(), 0);

        new FSImageQuestionDialog(getActivity(), LanguageHelper.get(getResources().getString(R.string.Lifestyle_BuyLifeDesc), Arrays.asList(Helper.moneyToShorthand(getContext(), item.cost))), item.icon, true, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, new AlertResultHandler()
        {
          @Override
          public void onYes()
          {
            SoundPoolPlayer.playBeep(getContext(), 5);

            // Do purchase
            FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_LIFESTYLE_PURCHASE, -item.cost);
            // Money is booked before the item is marked bought, and both happen only on Yes.
            // Nothing is charged while the dialog is open, which is why affordability was checked
            // beforehand.
            FSApp.userManager.userPlayer.buyLifestyle(item.key);

            refreshHeader();

            // Redraws only the tapped tile so it shows as owned, without rebinding the whole grid.
            lifestyleAdapter.notifyItemChanged(position);

            // Animates from lastLifestyleValue to the new percentage, with the label pulse,
            // without first resetting the bar.
            refreshCurrentLifestyle(false, true);

            refreshLifestyleTitle();

            // Handle achievements
            handleAchievements();
          }

          @Override
          public void onNo()
          {
            // Do nothing
          }
        }).show();
      });

      // Endorsements
      endorseAdapter = new EndorsementAdapter(endorsements, getContext());
      LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

      tblEndorsements.setLayoutManager(layoutManager);
      tblEndorsements.setItemAnimator(new DefaultItemAnimator());
      tblEndorsements.setHasFixedSize(true);
      tblEndorsements.setAdapter(endorseAdapter);

      // Endorsement slots unlock strictly in order: slotsUnlocked is both the count of open slots
      // and the index of the only slot that can be bought. With slotsUnlocked = 2, taps on slots 0
      // and 1 do nothing, a tap on slot 3 or higher beeps, and only slot 2 goes on to pricing.
      endorseAdapter.setItemClickListener((view, slot) ->
      {
        if (((BaseActivity)getActivity()).isHackLocked())
        {
          return;
        }

        // If slot IS already unlocked
        if (slot < FSApp.userManager.userEndorsements.slotsUnlocked)
        {
          return;
        }

        // Cant buy this yet, need to buy previous ones first
        if (slot > FSApp.userManager.userEndorsements.slotsUnlocked)
        {
          SoundPoolPlayer.playBeep(getContext(), 1);

          return;
        }

        // Get price
        int price = FSApp.userManager.userEndorsements.getCostFotSlot(FSApp.userManager.userEndorsements.slotsUnlocked);

        // Need certain rep
        if (price > 100000 && FSApp.userManager.userPlayer.getReputation() < 40.0f)
        {
          // Cannot do yet
          SoundPoolPlayer.playBeep(getContext(), 1);

          // Show alert
          new FSHorizontalImageDialog(getActivity(), getResources().getString(R.string.Lifestyle_UnlockRepNeeded),"headlife", false, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, null).show();
        }
        else
        {
          // This branch runs only when the price is at most 100000 or the player's reputation is
          // at least 40. Dearer slots at lower reputation show the warning dialog and stop there.
          if (!checkCanAfford(getActivity(), price, true, true))
          {
            return;
          }

          SoundPoolPlayer.playBeep(getContext(), 0);

          new FSHorizontalImageDialog(getActivity(), LanguageHelper.get(getResources().getString(R.string.Lifestyle_UnlockDesc), Arrays.asList(Helper.moneyToShorthand(getContext(), price))),"headlife", true, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, new AlertResultHandler()
          {
            @Override
            public void onYes()
            {
              SoundPoolPlayer.playBeep(getContext(), 5);

              // Do purchase
              FSApp.userManager.userFinance.addEntry(GameGlobals.FINANCE_ENDORSMENT_ROW_UNLOCK, -price);
              // Unlocking increments slotsUnlocked, so the next tappable slot moves one row down.
              FSApp.userManager.userEndorsements.unlockSlot();

              refreshHeader();

              refreshEndorsementTitle();

              // The same list object is passed again so the adapter rebinds and shows the new slot
              // as unlocked.
              endorseAdapter.setDataSet(endorsements);
            }

            @Override
            public void onNo()
            {
              // Do nothing
            }
          }).show();
        }
      });
    }
    else
    {
      // Data missing, close this screen
      ((MessageActivity)getActivity()).finish();
    }
  }

  /**
   * Stores both strings in the arguments Bundle rather than in fields, so they can be restored
   * when the fragment is recreated; onCreate reads them back.
   */
  public static LifestyleFragment newInstance(String param1, String param2) {
    LifestyleFragment fragment = new LifestyleFragment();
    Bundle args = new Bundle();
    args.putString(ARG_PARAM1, param1);
    args.putString(ARG_PARAM2, param2);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * isInit sets the bar to zero so the first fill animates up from empty; animate adds the label
   * pulse used after a purchase.
   */
  private void refreshCurrentLifestyle(boolean isInit, boolean animate)
  {
    int percent = FSApp.userManager.userPlayer.getLifeStylePercent();
    // Converts the percentage to a fraction; if MAX_PERCENTAGE were 100, a percent of 45 gives
    // 0.45, which is passed below as progress 450.
    float toPercent = (float)percent / GameGlobals.MAX_PERCENTAGE;

    // if this is the first time, reset progress bar to 0
    if (isInit)
    {
      progressLifestyle.setProgress(0);

    }
    Drawable progressDrawable = progressLifestyle.getProgressDrawable();

    // The bar is tinted with the max colour only when the percentage exactly equals
    // MAX_PERCENTAGE_INT; any other value gets the normal colour.
    if (percent == GameGlobals.MAX_PERCENTAGE_INT)
    {
      DrawableCompat.setTint(progressDrawable, getContext().getColor(R.color.COLOUR_ABILITY_PROGRESS_BAR_MAX));
    }
    else
    {
      DrawableCompat.setTint(progressDrawable, getContext().getColor(R.color.COLOUR_ABILITY_PROGRESS_BAR));
    }

    // Animate progress
    FSAnimator.setProgressAnimate(progressLifestyle, (int)(toPercent * 1000.0f), 1000);

    // Count for label
    FSAnimator.countPercentLabel(lblLifestyleValue, lastLifestyleValue, percent, 1000);

    // Remember value to count from next time
    lastLifestyleValue = percent;

    // Grows the label to 130% around its centre in 50 ms, then shrinks it back over 500 ms from
    // the grow animation's end callback.
    if (animate)
    {
      // Show increased motion with scaling up label
      Animation labelGrow = new ScaleAnimation(1, 1.3f, 1, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
      labelGrow.setDuration(50);

      Animation labelShrink = new ScaleAnimation(1.3f, 1, 1.3f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
      labelShrink.setDuration(500);

      lblLifestyleValue.startAnimation(labelGrow);

      // Registering the listener after startAnimation still works because the view runs the
      // animation on later frames, so the end callback cannot fire before this line.
      labelGrow.setAnimationListener(new Animation.AnimationListener()
      {
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation)
        {
          lblLifestyleValue.startAnimation(labelShrink);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
      });
    }
  }

  /**
   * Builds the title plus an "(unlocked/max)" count, such as "(2/5)", and passes the plain title
   * text to the helper as the part styled with the dull colour and regular font at size 27.
   */
  private void refreshEndorsementTitle()
  {
    // Title with unlocked slot count
    int maxSlots = FSApp.userManager.userEndorsements.getMaxSlots();

    String baseStr =  "(" + FSApp.userManager.userEndorsements.slotsUnlocked + "/" + maxSlots + ")";
    String fullStr =  getResources().getString(R.string.Lifestyle_CurrentEndorseTitle) + " " + baseStr;

    Helper.highlightWithFontSizeAttribute(lblCurrentEndorse,
                                          fullStr,
                                          getResources().getString(R.string.Lifestyle_CurrentEndorseTitle),
                                          getContext().getColor(R.color.COLOUR_TEXT_NORMAL_DULL),
                                          getContext().getColor(R.color.COLOUR_TEXT_NORMAL),
                                          R.font.avenir_regular, R.font.avenir_demibold,
                                          27, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
  }

  /**
   * Same layout as the endorsement title, with the count of bought items over the catalogue size.
   */
  private void refreshLifestyleTitle()
  {
    // Title with bought item count
    int totalLifestyle = FSApp.dataManager.lifestyleHandler.lifestyle.size();

    String baseStr2 =  "(" + FSApp.userManager.userPlayer.getLifeStyleBoughtCount() + "/" + totalLifestyle + ")";
    String fullStr2 =  getResources().getString(R.string.Lifestyle_LifestyleCurrentTitle) + " " + baseStr2;

    Helper.highlightWithFontSizeAttribute(lblCurrentLifestyle,
                                          fullStr2,
                                          getResources().getString(R.string.Lifestyle_LifestyleCurrentTitle),
                                          getContext().getColor(R.color.COLOUR_TEXT_NORMAL_DULL),
                                          getContext().getColor(R.color.COLOUR_TEXT_NORMAL),
                                          R.font.avenir_regular, R.font.avenir_demibold,
                                          27, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    if (getArguments() != null)
    {
      mParam1 = getArguments().getString(ARG_PARAM1);
      mParam2 = getArguments().getString(ARG_PARAM2);
    }
  }

  /**
   * The views must be bound before initRecyclerView, which configures them and attaches the
   * adapters.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_lifestyle, container, false);

    lblCurrentLifestyle = view.findViewById(R.id.lblCurrentLifestyle);
    lblLifestyleValue = view.findViewById(R.id.lblLifestyleValue);
    lblCurrentEndorse = view.findViewById(R.id.lblCurrentEndorse);
    progressLifestyle = view.findViewById(R.id.progressLifestyle);
    collLifestyle = view.findViewById(R.id.collLifestyle);
    tblEndorsements = view.findViewById(R.id.tblEndorsements);

    initRecyclerView();

    return view;
  }

  @Override
  public void onResume()
  {
    super.onResume();

    // Lifestyle data was missing and the host activity is already finishing
    if (endorseAdapter == null || lifestyleAdapter == null)
    {
      return;
    }

    // Init list of endorsement slots
    endorsements.clear();

    for (int i = 0 ; i < FSApp.userManager.userEndorsements.getMaxSlots(); i++)
    {
      endorsements.add(i);
    }

    endorseAdapter.setDataSet(endorsements);

    collLifestyle.scrollToPosition(0);

    lifestyleAdapter.setDataSet(FSApp.dataManager.lifestyleHandler.lifestyle);

    tblEndorsements.scrollToPosition(0);

    // Shows the endorsements help popup through the base fragment, using this key, each time the
    // screen resumes.
    displayHelpPanel("HELP_POPUP_ENDORSEMENTS");

    // Passing isInit true resets the bar to zero on every resume, so the fill animates again each
    // time the screen is shown.
    refreshCurrentLifestyle(true, false);

    refreshLifestyleTitle();

    refreshEndorsementTitle();
  }
}
