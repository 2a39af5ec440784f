/*
 * Shows the career abilities in a vertical list and lets the player spend tokens to promote them.
 * All ability and token state is read from and changed through the CareerAbilityHandler instance
 * for this context. A tapped row is checked first for a free token and then for the ability being
 * maxed, and only then is a confirmation dialog shown. On confirmation the ability is promoted,
 * the token label is refreshed and the whole list is redrawn. onCreate must look up the views and
 * build the fade animator before initRecyclerView, because the click listener uses both.
 */
package com.galvitor.basketballsuperstar2.Activities;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Adapters.CareerAbilityAdapter;
import com.galvitor.basketballsuperstar2.Interfaces.AlertResultHandler;
import com.galvitor.basketballsuperstar2.Other.domain.Career.CareerAbilityHandler;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;
import com.galvitor.basketballsuperstar2.Utils.FSHorizontalImageDialog;
import com.galvitor.basketballsuperstar2.Utils.SoundPoolPlayer;

public class CareerAbilityActivity extends BaseActivity implements FSButton.CustomOnClickListener {

    //---------------------------
    // Fields
    //---------------------------

    private RecyclerView rvCareerAbility;
    /**
     * The adapter gets only the context here, and no list, so this activity never hands it any
     * ability data.
     */
    private CareerAbilityAdapter adapter;
    private TextView lblTokensAv;
    /**
     * Fades the token panel from transparent to opaque. It is replayed whenever a row is tapped
     * with no token left, to draw the eye to the empty count.
     */
    ObjectAnimator objectAnimator;

    //---------------------------
    // Methods
    //---------------------------

    private void initRecyclerView()
    {
        // Lays out the ability list vertically and wires the purchase flow. The index passed to
        // the click listener is the adapter position, and it is passed unchanged to isMaxed and
        // promote.
        adapter = new CareerAbilityAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvCareerAbility.setLayoutManager(layoutManager);

        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        rvCareerAbility.setItemAnimator(itemAnimator);
        rvCareerAbility.setHasFixedSize(true);
        rvCareerAbility.setAdapter(adapter);

        // The checks run in a set order: no token means a rejection beep (sound 1) plus the token
        // flash, a maxed ability means a rejection beep only, and otherwise sound 0 plays and the
        // dialog opens.
        adapter.setItemClickListener((view, index) ->
        {
            //is a token available?
            if (!CareerAbilityHandler.getInstance(this).isTokenAvailable()) {
                SoundPoolPlayer.playBeep(this, 1);
                // start() replays the animator from alpha 0, so each rejected tap briefly hides
                // the token panel and fades it back in.
                objectAnimator.start();
                return;
            }

            //is the career ability maxed already?
            if (CareerAbilityHandler.getInstance(this).isMaxed(index))
            {
                SoundPoolPlayer.playBeep(this, 1);
                return;
            }

            //send confirmation
            SoundPoolPlayer.playBeep(this, 0);
            String message = getResources().getString(R.string.Career_BuyConfirm);
            // The dialog's "careermedal" image and fullscreen translucent theme are only visual,
            // and onNo leaves everything unchanged.
            new FSHorizontalImageDialog(this, message, "careermedal", true, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, new AlertResultHandler() {
                @Override
                public void onYes() {
                    SoundPoolPlayer.playBeep(CareerAbilityActivity.this, 5);
                    // The order matters: promote changes the handler's token count and ability
                    // levels first, so the label and rows redrawn next show the new values.
                    CareerAbilityHandler.getInstance(CareerAbilityActivity.this).promote(index);
                    refreshTokens();
                    // A full dataset refresh is used because promote's effect on particular rows
                    // is not reported here.
                    adapter.notifyDataSetChanged();
                }
                @Override
                public void onNo() {
                }
            }).show();
        });
    }

    private void refreshTokens()
    {
        // The empty-string concatenation turns the numeric token count into text for the label.
        lblTokensAv.setText(""+CareerAbilityHandler.getInstance(this).tokens);

        //highlight it if we have at least one token
        if (CareerAbilityHandler.getInstance(this).tokens > 0)
            lblTokensAv.setTextColor(getColor(R.color.COLOUR_TEXT_USER_HIGHLIGHT));
        else
            lblTokensAv.setTextColor(getColor(R.color.COLOUR_TEXT_NORMAL_DULL));
    }

    //---------------------------
    // Overrides
    //---------------------------

    // Lifecycle
    //------------

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_career_ability);

        //init UI elements
        lblTokensAv = findViewById(R.id.lblTokensAv);
        rvCareerAbility = findViewById(R.id.rvCareerAbility);

        //setup objectanimators
        View v = findViewById(R.id.tokenView);
        // "alpha" is animated through the view's setAlpha from 0 to 1 with the default duration.
        objectAnimator = ObjectAnimator.ofFloat(v, "alpha", 0, 1);

        //register events
        ((FSButton)findViewById(R.id.btnBack)).setCustomClickListener(this);

        //setup recyclerview and scroll to top
        initRecyclerView();
        // This runs after the list is set up, so the token label matches the handler state before
        // the first tap.
        refreshTokens();
        rvCareerAbility.scrollToPosition(0);
    }

    @Override
    public void onCustomClick(View view)
    {
        // Only the back button is handled, and it closes the screen without a sound.
        switch (view.getId())
        {
            case R.id.btnBack:
                finish();
                break;
        }
    }
}
