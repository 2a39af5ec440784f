/*
 * Lets the player pick exactly as many abilities as they have practise stars, then returns the
 * picks to the calling activity. onCreate fills the counter and title from CareerAbilityHandler's
 * practise star count and wires the bottom bar, then initAbilities builds one row per ability key.
 * Row clicks toggle entries in the shared selected list, capped at the star count, and refresh the
 * counter, the bar's opacity and the adapter's highlights. Tapping the bottom bar with enough
 * picks returns a comma-separated key string under the "result" extra with RESULT_OK; otherwise it
 * shows a not-enough dialog.
 */
package com.galvitor.basketballsuperstar2.Activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvitor.basketballsuperstar2.Adapters.AbilitySelectAdapter;
import com.galvitor.basketballsuperstar2.Interfaces.AlertResultHandler;
import com.galvitor.basketballsuperstar2.Models.AbilitySelectModel;
import com.galvitor.basketballsuperstar2.Other.domain.Abilities.UserAbilities;
import com.galvitor.basketballsuperstar2.Other.domain.Career.CareerAbilityHandler;
import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSAlertDialog;
import com.galvitor.basketballsuperstar2.Utils.LanguageHelper;
import com.galvitor.basketballsuperstar2.Utils.SoundPoolPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class AbilitySelectActivity extends BaseActivity {

    private TextView selectedCounter;
    private TextView textViewTitle;
    private CardView bottomBar;
    /**
     * Abilities chosen so far, shared by the row click handler, which adds and removes them, and
     * the bottom bar, which reads them to build the result. Membership tests rely on the model's
     * equals.
     */
    private ArrayList<AbilitySelectModel> selected = new ArrayList<>();

    /**
     * Fades the counter from invisible to fully opaque over 200 ms, as a cue that no more picks
     * are allowed.
     */
    private void blinkCounter() {
        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(200);
        selectedCounter.startAnimation(anim);
    }

    private void initAbilities() {
        // Each returned key becomes one row, carrying its display name and description.
        ArrayList<String> allAbilityKeys = UserAbilities.listAllAbilityKeys(this, true);
        ArrayList<AbilitySelectModel> dataSet = new ArrayList<>();
        for (String key : allAbilityKeys) {
            dataSet.add(
                    new AbilitySelectModel(key,
                            UserAbilities.getAbilityDisplayName(this, key),
                            UserAbilities.getAbilityDisplayDesc(this, key)));
        }

        AbilitySelectAdapter adapter = new AbilitySelectAdapter(dataSet, this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        RecyclerView mRecyclerView = findViewById(R.id.rvAblity);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);

        // Each click either deselects, selects if under the cap, or rejects, and then the counter,
        // bar and highlights are redrawn from the selected list. Example with 3 stars: three taps
        // on different rows are accepted, a fourth on an unselected row plays sound 1 and blinks,
        // and tapping a selected row removes it.
        adapter.setItemClickListener((view, position) -> {
            if (position < 0) return;

            AbilitySelectModel selectedKey = dataSet.get(position);
            // If selected, then deselect
            if (selected.contains(selectedKey)) {
                SoundPoolPlayer.playBeep(this, 4);
                selected.remove(selectedKey);
                // Only allow selecting up to the practise star count
            } else if (selected.size() < CareerAbilityHandler.getInstance(this).getPractiseStars()) {
                SoundPoolPlayer.playBeep(this, 4);
                selected.add(selectedKey);
                // Otherwise blink the counter to show the limit is reached
            } else {
                SoundPoolPlayer.playBeep(this, 1);
                blinkCounter();
            }

            // Update the state of the bottom bar
            boolean bottomBarValid = selected.size() == CareerAbilityHandler.getInstance(this).getPractiseStars();
            // The bar is fully opaque only when the count equals the star count and 60% opaque
            // otherwise, which shows whether confirming will succeed.
            bottomBar.setAlpha(bottomBarValid ? 1.0f : 0.6f);

            // Update the counter
            selectedCounter.setText(selected.size() + " / " + Integer.toString(CareerAbilityHandler.getInstance(this).getPractiseStars()));

            // The whole selected list is handed over and every row is redrawn, since one toggle
            // can change highlights anywhere.
            adapter.setSelectedDataSet(selected);
            adapter.notifyDataSetChanged();
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ability_select);

        selectedCounter = findViewById(R.id.selectedCounter);
        textViewTitle = findViewById(R.id.textViewTitle);
        // The counter starts at "0 / N" because nothing is selected yet.
        selectedCounter.setText(selected.size() + " / " + Integer.toString(CareerAbilityHandler.getInstance(this).getPractiseStars()));
        int txtPlaceholder = CareerAbilityHandler.getInstance(this).getPractiseStars();
        // The star count fills the placeholder in the localized title.
        textViewTitle.setText(LanguageHelper.get(getString(R.string.AbilitySel_Title),
                Arrays.asList("" + txtPlaceholder)));

        bottomBar = findViewById(R.id.bottomBar);
        bottomBar.setOnClickListener(v -> {
            // Confirming succeeds once the count reaches the star count. Selection is capped at
            // that count, so in practice the two are equal.
            if (selected.size() >= CareerAbilityHandler.getInstance(this).getPractiseStars()) {
                SoundPoolPlayer.playBeep(this, 0);
                // Sorting by display name fixes the order of keys whatever the tap order. For
                // example, picking "Speed" then "Agility" puts Agility's key first.
                selected.sort(Comparator.comparing(AbilitySelectModel::getName));
                StringBuilder resBuilder = new StringBuilder();
                for (AbilitySelectModel dbAbility : selected) {
                    // The first key is appended bare and later ones get a leading comma, so the
                    // result has no trailing separator.
                    resBuilder.append(resBuilder.toString().equals("") ? dbAbility.getKey() : "," + dbAbility.getKey());
                }

                Intent intent = new Intent();
                intent.putExtra("result", resBuilder.toString());
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                // The "<0>" marker in the message is replaced with the required count, and the
                // dialog's handlers do nothing.
                new FSAlertDialog(this, getString(R.string.AbilitySel_NotEnough).replace("<0>", Integer.toString(CareerAbilityHandler.getInstance(this).getPractiseStars())), false, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen, new AlertResultHandler() {
                    @Override
                    public void onYes() {
                    }

                    @Override
                    public void onNo() {

                    }
                }).show();
            }
        });

        // Runs after bottomBar and selectedCounter are assigned, because the click handler it
        // installs uses both.
        initAbilities();
    }
}
