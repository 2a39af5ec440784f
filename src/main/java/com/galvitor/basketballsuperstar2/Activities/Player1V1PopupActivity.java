/*
 * Shows a one-on-one duel popup between two players, either of whom may be absent, which makes it
 * a free throw. onCreate reads the players, abilities and options from the intent and builds one
 * row list per side, ending in a total marker. After a short delay preAnim plays the "vs" intro.
 * The intro then either reveals the winner automatically or waits for a tap on the shadow view.
 * revealWinner rolls the result and swaps in the result rows, and animOut slides the halves away
 * and returns the winner's uuid to the caller.
 */
package com.galvitor.basketballsuperstar2.Activities;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Adapters.Player1v1Adapter;
import com.galvitor.basketballsuperstar2.FSApp;
import com.galvitor.basketballsuperstar2.Models.FootyPlayer;
import com.galvitor.basketballsuperstar2.Other.domain.Abilities.UserAbilities;
import com.galvitor.basketballsuperstar2.Other.domain.People.User.UserEquipment;
import com.galvitor.basketballsuperstar2.Other.domain.onevone.OneVOneContainer;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.AnimationUtil;
import com.galvitor.basketballsuperstar2.Utils.GameGlobals;
import com.galvitor.basketballsuperstar2.Utils.Helper;
import com.galvitor.basketballsuperstar2.Utils.HelperMaths;
import com.galvitor.basketballsuperstar2.Utils.SlideInItemAnimator;
import com.galvitor.basketballsuperstar2.Utils.SoundPoolPlayer;

import java.util.ArrayList;

public class Player1V1PopupActivity extends BaseActivity {

    private ImageView vsLeft, vsRight;
    private FrameLayout rootView;
    private ImageView imgLogoLeft, imgLogoRight;
    private CardView viewEventDesc;
    private TextView lblEventDesc;
    private TextView lblPlayerLeft, lblPlayerRight;
    private View viewPlayer1Divider, viewPlayer2Divider;
    private LinearLayout llPlayerLeft, llPlayerRight;
    private  View viewShadower;
    private RecyclerView rvRight, rvLeft;
    private TextView lblPosLeft, lblPosRight;
    private  View posTintLeft, posTintRight;

    private Player1v1Adapter adapterLeft, adapterRight;
    private String eventDesc;

    private FootyPlayer playerLeft, playerRight;

    //Selected abilities of each side plus the marker rows for the totals.
    ArrayList<String> allRowsLeft, allRowsRight;

    private UserAbilities abilitiesLeft, abilitiesRight;
    private ArrayList<String> selectedAbilitiesLeft, selectedAbilitiesRight;


    /**
     * These marker strings share the row lists with ability names, so each side's list is its
     * abilities followed by marker entries that stand for the total and bonus rows.
     */
    public final String SUCCESS_TOTAL_MARKER = "SUCCESS_TOTAL_MARKER";
    public final String RESULT_TOTAL_MARKER = "RESULT_TOTAL_MARKER";
    public final String BONUS_1V1_MARKER = "BONUS_1V1_MARKER";

    /**
     * When true, the intro leads straight into revealing the winner and closing, with no tap
     * needed; quick developer mode forces it on.
     */
    private boolean autoProgress;

    /**
     * Stays null until revealWinner runs, so the adapters first receive null; it also stays null
     * when the left player loses and there is no right player.
     */
    FootyPlayer winner;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);

        // The screen is closed before any layout is set if the user's player has no role yet.
        if (FSApp.userManager.userPlayer.role == null)
        {
            finish();
            return;
        }
        setContentView(R.layout.activity_player1_v1_popup);

        //Receive intents
        eventDesc = getIntent().getStringExtra("eventDesc");
        selectedAbilitiesLeft = getIntent().getStringArrayListExtra("selectedAbilitiesLeft");
        selectedAbilitiesRight = getIntent().getStringArrayListExtra("selectedAbilitiesRight");

        // A missing extra or an id of 0 or less leaves that side without a player, which
        // isFreeThrow treats as a free throw.
        int playerUDIDLeft = getIntent().getIntExtra("playerLeft", 0);
        int playerUDIDRight = getIntent().getIntExtra("playerRight", 0);

        playerLeft = (playerUDIDLeft > 0) ? FSApp.userManager.gameData.getFootyPlayerWithUUID(playerUDIDLeft) : null;
        playerRight = (playerUDIDRight > 0) ? FSApp.userManager.gameData.getFootyPlayerWithUUID(playerUDIDRight) : null;

        abilitiesLeft = (UserAbilities) getIntent().getExtras().getSerializable("abilitiesLeft");
        abilitiesRight = (UserAbilities) getIntent().getExtras().getSerializable("abilitiesRight");

        autoProgress = getIntent().getBooleanExtra("autoProgress", false);
        if (GameGlobals.DEVELOPER_MODE_QUICK_MODE) autoProgress = true;

        //Find views and set any generic properties.
        vsRight = findViewById(R.id.vsRight);
        vsLeft = findViewById(R.id.vsLeft);
        rootView = findViewById(R.id.rootView);
        imgLogoLeft = findViewById(R.id.imgLogoLeft);
        posTintLeft = findViewById(R.id.posTintLeft);
        posTintRight = findViewById(R.id.posTintRight);
        imgLogoRight = findViewById(R.id.imgLogoRight);
        viewEventDesc = findViewById(R.id.viewEventDesc);
        lblEventDesc = findViewById(R.id.lblEventDesc);
        lblPlayerLeft = findViewById(R.id.lblPlayerLeft);
        lblPosLeft = findViewById(R.id.lblPosLeft);
        lblPosRight = findViewById(R.id.lblPosRight);
        lblPlayerRight = findViewById(R.id.lblPlayerRight);
        viewPlayer1Divider = findViewById(R.id.viewPlayer1Divider);
        viewPlayer2Divider = findViewById(R.id.viewPlayer2Divider);
        llPlayerLeft = findViewById(R.id.llPlayerLeft);
        llPlayerRight = findViewById(R.id.llPlayerRight);
        viewShadower = findViewById(R.id.viewShadower);
        rvRight = findViewById(R.id.rvRight);
        rvLeft = findViewById(R.id.rvLeft);
        setScreenInfo();

        viewShadower.setOnClickListener(v -> btnBackPressed());

        //Initialize data.
        allRowsLeft = new ArrayList<>(selectedAbilitiesLeft);
        allRowsLeft.add(SUCCESS_TOTAL_MARKER);
        allRowsRight = new ArrayList<>(selectedAbilitiesRight);
        allRowsRight.add(SUCCESS_TOTAL_MARKER);
        hideUnusedNamePanel();
        addBonusRow();

        displayHelpPanel("HELP_POPUP_ONE_V_ONE");

        //Initialize adapter and set data.
        new Handler().postDelayed(() -> Player1V1PopupActivity.this.preAnim(), 100);
        initRecyclerView();

        if (!autoProgress)
        {
            if (isFreeThrow()) displayHelpPanel("HELP_POPUP_ONE_V_ONE_FREE_THROW");
            else displayHelpPanel("HELP_POPUP_ONE_V_ONE");
        }
    }

    /**
     * Taps only count once the intro's expand animations have ended in manual mode; this stops a
     * tap from picking a winner before the popup is ready.
     */
    private boolean enableBack = false;

    private void btnBackPressed()
    {
        if (!enableBack) return;
        // Cleared at once, so a second tap cannot roll a new winner or start a second exit.
        enableBack = false;
        revealWinner();
        // The 1500 ms delay leaves time for the result rows and the loser's fade, which starts 500
        // ms into revealWinner.
        new Handler().postDelayed(() -> Player1V1PopupActivity.this.animOut(), 1500);
    }


    private void setScreenInfo()
    {
        // A logo is hidden when its side has no player or the team's logo path is empty.
        if (playerLeft != null && !playerLeft.team.getLogoPath(false).isEmpty()) {
            imgLogoLeft.setImageDrawable(playerLeft.team.getLogo());
        } else {
            imgLogoLeft.setVisibility(View.GONE);
        }
        if (playerRight != null && !playerRight.team.getLogoPath(false).isEmpty()) {
            imgLogoRight.setImageDrawable(playerRight.team.getLogo());
        } else {
            imgLogoRight.setVisibility(View.GONE);
        }
        if (playerLeft != null)
        {
            lblPlayerLeft.setText(playerLeft.getInitialAndSurname(true));
            lblPosLeft.setText(Helper.positionToStringShort(this,playerLeft.role));
            posTintLeft.setBackgroundColor(Helper.getColourForRole(this,playerLeft.role));
        }

        if (playerRight != null)
        {
            lblPlayerRight.setText(playerRight.getInitialAndSurname(true));
            lblPosRight.setText(Helper.positionToStringShort(this,playerRight.role));
            posTintRight.setBackgroundColor(Helper.getColourForRole(this,playerRight.role));
        }
        // The name of the user's own player is shown in full white and the other player's name in
        // a 90% white.
        lblPlayerLeft.setTextColor((playerLeft != null && FSApp.userManager.userPlayer.uuid == playerLeft.uuid) ? getColor(R.color.white) : getColor(R.color.COLOUR_WHITE_90));
        lblPlayerRight.setTextColor((playerRight != null && FSApp.userManager.userPlayer.uuid == playerRight.uuid) ? getColor(R.color.white) : getColor(R.color.COLOUR_WHITE_90));
        lblEventDesc.setText(eventDesc);
    }

    private void hideUnusedNamePanel()
    {
        llPlayerLeft.setVisibility((playerLeft != null) ? View.VISIBLE : View.GONE);
        llPlayerRight.setVisibility((playerRight != null) ? View.VISIBLE : View.GONE);
    }

    private void initRecyclerView()
    {
        adapterLeft = new Player1v1Adapter(allRowsLeft, this);
        LinearLayoutManager llmLeft = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvLeft.setLayoutManager(llmLeft);
        rvLeft.setItemAnimator(new SlideInItemAnimator());
        rvLeft.setHasFixedSize(true);
        rvLeft.setAdapter(adapterLeft);
        // The winner is still null here, and each side gets its share of the success chance from
        // getSuccessPercentForPlayer to show in its rows.
        adapterLeft.setDataSet(allRowsLeft, true, playerLeft, winner, getSuccessPercentForPlayer(playerLeft), abilitiesLeft);

        adapterRight = new Player1v1Adapter(allRowsRight, this);
        LinearLayoutManager llmRight = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvRight.setLayoutManager(llmRight);
        rvRight.setItemAnimator(new SlideInItemAnimator());
        rvRight.setHasFixedSize(true);
        rvRight.setAdapter(adapterRight);
        adapterRight.setDataSet(allRowsRight, false, playerRight, winner, getSuccessPercentForPlayer(playerRight), abilitiesRight);
    }

    /**
     * The bonus row goes only to the user's side, with the left side checked first. It is inserted
     * one slot before the end, so the list then reads abilities, bonus, total.
     */
    private void addBonusRow()
    {
        if (playerLeft != null && playerLeft.uuid == FSApp.userManager.userPlayer.uuid)
        {
            allRowsLeft.add(allRowsLeft.size() - 1, BONUS_1V1_MARKER);
        } else if (playerRight != null && playerRight.uuid == FSApp.userManager.userPlayer.uuid)
        {
            allRowsRight.add(allRowsRight.size() - 1, BONUS_1V1_MARKER);
        }
    }

    /**
     * The lists and panels fade out, the two "vs" halves become visible again, and the combined
     * "vs" background is removed. After 300 ms the halves slide off opposite edges of the screen.
     */
    private void animOut()
    {
        AnimationUtil.fadeOut(viewEventDesc, 300);
        AnimationUtil.fadeOut(llPlayerLeft, 300);
        AnimationUtil.fadeOut(llPlayerRight, 300);
        AnimationUtil.fadeOut(rvLeft, 300);
        AnimationUtil.fadeOut(rvRight, 300);

        vsLeft.setAlpha(1f);
        vsRight.setAlpha(1f);
        rootView.setBackground(null);

        new Handler().postDelayed(() -> {
            SoundPoolPlayer.playBeep(Player1V1PopupActivity.this, 11);
            int distance = getResources().getDisplayMetrics().widthPixels;
            ObjectAnimator vsLeftToPosition = ObjectAnimator.ofFloat(vsLeft, "translationX", 0, -distance);
            vsLeftToPosition.setDuration(400);
            vsLeftToPosition.start();
            ObjectAnimator vsRightToPosition = ObjectAnimator.ofFloat(vsRight, "translationX", 0, distance);
            vsRightToPosition.setDuration(400);
            vsRightToPosition.start();
            vsLeftToPosition.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                // Only the left half's animation carries this listener. When it ends, the result
                // is set with the winner's uuid, or -1 if there is no winner, and the activity
                // finishes.
                @Override
                public void onAnimationEnd(Animator animation) {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("winnerUDID", winner != null ? winner.uuid : -1);
                    setResult(RESULT_OK, returnIntent);
                    finish();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }, 300);
    }

    private void showEventDesc(float chance)
    {
        lblEventDesc.setText(eventDesc);
        lblEventDesc.setBackgroundColor(getColor(R.color.white));
        viewEventDesc.setCardBackgroundColor(getColor(R.color.white));
    }

    /**
     * Each "vs" half slides in from one screen width off its edge to the center in 400 ms. After
     * that the halves are hidden and replaced by a background that draws them together.
     */
    private void preAnim()
    {
        SoundPoolPlayer.playBeep(this, 10);
        new Handler().postDelayed(() -> SoundPoolPlayer.playBeep(Player1V1PopupActivity.this, 9), 200);

        vsLeft.setAlpha(1f);
        vsRight.setAlpha(1f);
        int distance = getResources().getDisplayMetrics().widthPixels;
        ObjectAnimator vsLeftToPosition = ObjectAnimator.ofFloat(vsLeft, "translationX", -distance, 0);
        vsLeftToPosition.setDuration(400);
        vsLeftToPosition.start();
        ObjectAnimator vsRightToPosition = ObjectAnimator.ofFloat(vsRight, "translationX", distance, 0);
        vsRightToPosition.setDuration(400);
        vsRightToPosition.start();
        vsLeftToPosition.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                vsLeft.setAlpha(0f);
                vsRight.setAlpha(0f);
                rootView.setBackground(getDrawable(R.drawable.vsbackwithvs));

                // The rows fade in as the event description and both dividers expand. All three
                // expand animations report to one listener.
                AnimationUtil.fadeIn(rvLeft, 400);
                AnimationUtil.fadeIn(rvRight, 400);

                Animator.AnimatorListener listener = new Animator.AnimatorListener() {
                    private boolean ended = false;

                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The three expand animations share this listener, so only the first end runs it.
                        if (ended) return;
                        ended = true;
                        llPlayerLeft.setAlpha(1f);
                        llPlayerRight.setAlpha(1f);

                        // With autoProgress, the winner is shown after 250 ms and the exit starts
                        // after 1500 ms. Without it, the player must tap the shadow view, which
                        // runs the same steps through btnBackPressed.
                        if (autoProgress)
                        {
                            new Handler().postDelayed(() -> {
                                Player1V1PopupActivity.this.revealWinner();
                            }, 250);

                            new Handler().postDelayed(() -> Player1V1PopupActivity.this.animOut(), 1500);
                        } else
                        {
                            enableBack = true;
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                };

                AnimationUtil.expandView(viewEventDesc, 350, listener);
                AnimationUtil.expandView(viewPlayer1Divider, 350, listener);
                AnimationUtil.expandView(viewPlayer2Divider, 350, listener);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        new Handler().postDelayed(() -> AnimationUtil.blinkView(viewShadower, 300), 300);

    }

    /**
     * The roll is uniform between 0 and MAX_PERCENTAGE. For example, if the left share is 75% of
     * MAX_PERCENTAGE and the roll is 50% of it, the left player wins; a roll of 80% of it gives
     * the win to the right player.
     */
    private FootyPlayer pickWinner()
    {
        //Left player wins if the roll is within their success chance, otherwise the right player (null when there is none).
        float defaultSuccessChance = getSuccessPercentForPlayer(playerLeft);
        float random = HelperMaths.randomFloat(0, GameGlobals.MAX_PERCENTAGE);
        FootyPlayer winner = random <= defaultSuccessChance && playerLeft != null ? playerLeft : playerRight;
        return winner;
    }

    /**
     * Each call rolls a new result, so it runs at most once per popup: autoProgress calls it on a
     * timer, and btnBackPressed is guarded by enableBack.
     */
    private void revealWinner()
    {
        winner = pickWinner();

        boolean humanWin = winner != null && winner.uuid == FSApp.userManager.userPlayer.uuid;

        // The total marker in the last slot of each list becomes the result marker. Only that row
        // is redrawn, as a partial update, once the adapters know the winner.
        allRowsLeft.set(allRowsLeft.size() - 1, RESULT_TOTAL_MARKER);
        allRowsRight.set(allRowsRight.size() - 1, RESULT_TOTAL_MARKER);
        adapterLeft.winner = winner;
        adapterRight.winner = winner;
        adapterLeft.isPartialUpdate = true;
        adapterRight.isPartialUpdate = true;
        adapterLeft.notifyItemChanged(allRowsLeft.size() - 1);
        adapterRight.notifyItemChanged(allRowsRight.size() - 1);

        //Fade and shrink the losing side's list to show who is losing.
        new Handler().postDelayed(() -> {
            // A null winner means the left player lost with no right player, or no player was set
            // on either side. The left list is dimmed, unless there is no left player at all, in
            // which case the right list is dimmed.
            if (winner == null)
            {
                if (playerLeft == null)
                {
                    AnimationUtil.changeAlpha(rvRight, 300, 0, 1f, 0.4f);
                    AnimationUtil.scaleByCenter(rvRight, 300, 0.8f);
                } else
                {
                    AnimationUtil.changeAlpha(rvLeft, 300, 0, 1f, 0.4f);
                    AnimationUtil.scaleByCenter(rvLeft, 300, 0.8f);
                }
            } else if (playerLeft != null && winner.uuid == playerLeft.uuid)
            {
                AnimationUtil.changeAlpha(rvRight, 300, 0, 1f, 0.4f);
                AnimationUtil.scaleByCenter(rvRight, 300, 0.8f);
            } else
            {
                AnimationUtil.changeAlpha(rvLeft, 300, 0, 1f, 0.4f);
                AnimationUtil.scaleByCenter(rvLeft, 300, 0.8f);
            }
        }, 500);

        if (humanWin) SoundPoolPlayer.playBeep(this, 7);
    }

    private boolean isFreeThrow()
    {
        return playerLeft == null || playerRight == null;
    }

    /**
     * Both sides' scores are always computed because each chance is a share of their sum. The
     * user's equipment and 1v1 bonus count only for the side holding the user's player.
     */
    private float getSuccessPercentForPlayer(FootyPlayer toPlayer)
    {
        UserEquipment equipmentLeft = (playerLeft != null && playerLeft.uuid == FSApp.userManager.userPlayer.uuid) ? FSApp.userManager.userEquipment : null;
        UserEquipment equipmentRight = (playerRight != null && playerRight.uuid == FSApp.userManager.userPlayer.uuid) ? FSApp.userManager.userEquipment : null;
        int bonusLeft = (playerLeft != null && playerLeft.uuid == FSApp.userManager.userPlayer.uuid) ? FSApp.userManager.userPlayer.get1v1BonusValue() : 0;
        int bonusRight = (playerRight != null && playerRight.uuid == FSApp.userManager.userPlayer.uuid) ? FSApp.userManager.userPlayer.get1v1BonusValue() : 0;

        float successPercentLeft = OneVOneContainer.getPlayerScore(abilitiesLeft, selectedAbilitiesLeft, equipmentLeft, bonusLeft);
        float successPercentRight = OneVOneContainer.getPlayerScore(abilitiesRight, selectedAbilitiesRight, equipmentRight, bonusRight);

        // For example, scores of 30 and 10 give the left side 30/40 = 0.75 of MAX_PERCENTAGE and
        // the right side the remaining 0.25. If both scores are 0, the division gives NaN, so the
        // left side's roll comparison in pickWinner is false.
        successPercentLeft = (successPercentLeft / (successPercentLeft + successPercentRight)) * GameGlobals.MAX_PERCENTAGE;
        successPercentRight = GameGlobals.MAX_PERCENTAGE - successPercentLeft;
        // Players are compared by reference. A null argument while the left player exists gets the
        // right share; if neither side has a player, the left share is returned.
        float successPercent = toPlayer == playerLeft ? successPercentLeft : successPercentRight;
        return successPercent;
    }
}
