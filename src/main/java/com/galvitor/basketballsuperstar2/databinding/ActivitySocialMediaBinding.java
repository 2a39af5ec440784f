/*
 * Holds direct references to the views of the activity_social_media layout: a back button, a money
 * button, five platform entries each with a cost image, a stars image and a cost label, plus
 * follower and money labels and a follower progress bar. inflate builds the tree from the layout
 * and passes its root to bind, which finds all 26 child views by id in a fixed order. bind either
 * returns a binding with every field set or throws naming the first id that was not found, so a
 * caller never gets a partly filled binding. The constructor is private and the fields are final,
 * so the references never change after bind.
 */
package com.galvitor.basketballsuperstar2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvitor.basketballsuperstar2.R;
import com.galvitor.basketballsuperstar2.Utils.FSButton;

public final class ActivitySocialMediaBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to LinearLayout, so the layout's top element
   * must be a LinearLayout or the cast fails after all lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FSButton btnBack;

  /**
   * btnFacebook, btnInstagram, btnTiktok, btnTwitter and btnYoutube are typed as LinearLayout here
   * and in bind, so the layout elements with these ids must be LinearLayout or a subclass,
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnFacebook;

  @NonNull
  public final LinearLayout btnInstagram;

  @NonNull
  public final FSButton btnMoneyEarned;

  @NonNull
  public final LinearLayout btnTiktok;

  @NonNull
  public final LinearLayout btnTwitter;

  @NonNull
  public final LinearLayout btnYoutube;

  /**
   * Each platform has a Cost and a Stars ImageView here and a Cost TextView further down; the
   * fields are ordered by view type and then by name, not grouped by platform.
   */
  @NonNull
  public final ImageView imgFacebookCost;

  @NonNull
  public final ImageView imgFacebookStars;

  @NonNull
  public final ImageView imgInstagramCost;

  @NonNull
  public final ImageView imgInstagramStars;

  @NonNull
  public final ImageView imgTiktokCost;

  @NonNull
  public final ImageView imgTiktokStars;

  @NonNull
  public final ImageView imgTwitterCost;

  @NonNull
  public final ImageView imgTwitterStars;

  @NonNull
  public final ImageView imgYoutubeCost;

  @NonNull
  public final ImageView imgYoutubeStars;

  @NonNull
  public final TextView lblFacebookCost;

  /**
   * lblFollowers and lblFollowersValue are separate TextViews, so the text from one does not carry
   * into the other.
   */
  @NonNull
  public final TextView lblFollowers;

  @NonNull
  public final TextView lblFollowersValue;

  @NonNull
  public final TextView lblInstagramCost;

  @NonNull
  public final TextView lblMoneyAv;

  @NonNull
  public final TextView lblTiktokCost;

  @NonNull
  public final TextView lblTwitterCost;

  @NonNull
  public final TextView lblYoutubeCost;

  /**
   * A plain ProgressBar, unlike the button fields, which use FSButton for btnBack and
   * btnMoneyEarned.
   */
  @NonNull
  public final ProgressBar progressFollowers;

  /**
   * Called only from bind after all 26 lookups succeed, so every public field is non-null; many
   * neighbouring parameters share a type, so the argument order in bind must match this list, as a
   * swap would still compile and silently bind the wrong view to a field.
   */
  private ActivitySocialMediaBinding(@NonNull LinearLayout rootView, @NonNull FSButton btnBack,
      @NonNull LinearLayout btnFacebook, @NonNull LinearLayout btnInstagram,
      @NonNull FSButton btnMoneyEarned, @NonNull LinearLayout btnTiktok,
      @NonNull LinearLayout btnTwitter, @NonNull LinearLayout btnYoutube,
      @NonNull ImageView imgFacebookCost, @NonNull ImageView imgFacebookStars,
      @NonNull ImageView imgInstagramCost, @NonNull ImageView imgInstagramStars,
      @NonNull ImageView imgTiktokCost, @NonNull ImageView imgTiktokStars,
      @NonNull ImageView imgTwitterCost, @NonNull ImageView imgTwitterStars,
      @NonNull ImageView imgYoutubeCost, @NonNull ImageView imgYoutubeStars,
      @NonNull TextView lblFacebookCost, @NonNull TextView lblFollowers,
      @NonNull TextView lblFollowersValue, @NonNull TextView lblInstagramCost,
      @NonNull TextView lblMoneyAv, @NonNull TextView lblTiktokCost, @NonNull TextView lblTwitterCost,
      @NonNull TextView lblYoutubeCost, @NonNull ProgressBar progressFollowers) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFacebook = btnFacebook;
    this.btnInstagram = btnInstagram;
    this.btnMoneyEarned = btnMoneyEarned;
    this.btnTiktok = btnTiktok;
    this.btnTwitter = btnTwitter;
    this.btnYoutube = btnYoutube;
    this.imgFacebookCost = imgFacebookCost;
    this.imgFacebookStars = imgFacebookStars;
    this.imgInstagramCost = imgInstagramCost;
    this.imgInstagramStars = imgInstagramStars;
    this.imgTiktokCost = imgTiktokCost;
    this.imgTiktokStars = imgTiktokStars;
    this.imgTwitterCost = imgTwitterCost;
    this.imgTwitterStars = imgTwitterStars;
    this.imgYoutubeCost = imgYoutubeCost;
    this.imgYoutubeStars = imgYoutubeStars;
    this.lblFacebookCost = lblFacebookCost;
    this.lblFollowers = lblFollowers;
    this.lblFollowersValue = lblFollowersValue;
    this.lblInstagramCost = lblInstagramCost;
    this.lblMoneyAv = lblMoneyAv;
    this.lblTiktokCost = lblTiktokCost;
    this.lblTwitterCost = lblTwitterCost;
    this.lblYoutubeCost = lblYoutubeCost;
    this.progressFollowers = progressFollowers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout parameters from, so the root's
    // layout_ attributes in the XML are not applied until the root is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_social_media, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialMediaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labelled block past the constructor call to the throw
    // below, with id still holding the failed id. For example, if imgTiktokStars is missing, the
    // first twelve lookups succeed, the thirteenth returns null and breaks, and the remaining
    // thirteen never run, so a second missing view such as lblMoneyAv goes unreported.
    missingId: {
      id = R.id.btnBack;
      FSButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFacebook;
      LinearLayout btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btnInstagram;
      LinearLayout btnInstagram = ViewBindings.findChildViewById(rootView, id);
      if (btnInstagram == null) {
        break missingId;
      }

      id = R.id.btnMoneyEarned;
      FSButton btnMoneyEarned = ViewBindings.findChildViewById(rootView, id);
      if (btnMoneyEarned == null) {
        break missingId;
      }

      id = R.id.btnTiktok;
      LinearLayout btnTiktok = ViewBindings.findChildViewById(rootView, id);
      if (btnTiktok == null) {
        break missingId;
      }

      id = R.id.btnTwitter;
      LinearLayout btnTwitter = ViewBindings.findChildViewById(rootView, id);
      if (btnTwitter == null) {
        break missingId;
      }

      id = R.id.btnYoutube;
      LinearLayout btnYoutube = ViewBindings.findChildViewById(rootView, id);
      if (btnYoutube == null) {
        break missingId;
      }

      id = R.id.imgFacebookCost;
      ImageView imgFacebookCost = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebookCost == null) {
        break missingId;
      }

      id = R.id.imgFacebookStars;
      ImageView imgFacebookStars = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebookStars == null) {
        break missingId;
      }

      id = R.id.imgInstagramCost;
      ImageView imgInstagramCost = ViewBindings.findChildViewById(rootView, id);
      if (imgInstagramCost == null) {
        break missingId;
      }

      id = R.id.imgInstagramStars;
      ImageView imgInstagramStars = ViewBindings.findChildViewById(rootView, id);
      if (imgInstagramStars == null) {
        break missingId;
      }

      id = R.id.imgTiktokCost;
      ImageView imgTiktokCost = ViewBindings.findChildViewById(rootView, id);
      if (imgTiktokCost == null) {
        break missingId;
      }

      id = R.id.imgTiktokStars;
      ImageView imgTiktokStars = ViewBindings.findChildViewById(rootView, id);
      if (imgTiktokStars == null) {
        break missingId;
      }

      id = R.id.imgTwitterCost;
      ImageView imgTwitterCost = ViewBindings.findChildViewById(rootView, id);
      if (imgTwitterCost == null) {
        break missingId;
      }

      id = R.id.imgTwitterStars;
      ImageView imgTwitterStars = ViewBindings.findChildViewById(rootView, id);
      if (imgTwitterStars == null) {
        break missingId;
      }

      id = R.id.imgYoutubeCost;
      ImageView imgYoutubeCost = ViewBindings.findChildViewById(rootView, id);
      if (imgYoutubeCost == null) {
        break missingId;
      }

      id = R.id.imgYoutubeStars;
      ImageView imgYoutubeStars = ViewBindings.findChildViewById(rootView, id);
      if (imgYoutubeStars == null) {
        break missingId;
      }

      id = R.id.lblFacebookCost;
      TextView lblFacebookCost = ViewBindings.findChildViewById(rootView, id);
      if (lblFacebookCost == null) {
        break missingId;
      }

      id = R.id.lblFollowers;
      TextView lblFollowers = ViewBindings.findChildViewById(rootView, id);
      if (lblFollowers == null) {
        break missingId;
      }

      id = R.id.lblFollowersValue;
      TextView lblFollowersValue = ViewBindings.findChildViewById(rootView, id);
      if (lblFollowersValue == null) {
        break missingId;
      }

      id = R.id.lblInstagramCost;
      TextView lblInstagramCost = ViewBindings.findChildViewById(rootView, id);
      if (lblInstagramCost == null) {
        break missingId;
      }

      id = R.id.lblMoneyAv;
      TextView lblMoneyAv = ViewBindings.findChildViewById(rootView, id);
      if (lblMoneyAv == null) {
        break missingId;
      }

      id = R.id.lblTiktokCost;
      TextView lblTiktokCost = ViewBindings.findChildViewById(rootView, id);
      if (lblTiktokCost == null) {
        break missingId;
      }

      id = R.id.lblTwitterCost;
      TextView lblTwitterCost = ViewBindings.findChildViewById(rootView, id);
      if (lblTwitterCost == null) {
        break missingId;
      }

      id = R.id.lblYoutubeCost;
      TextView lblYoutubeCost = ViewBindings.findChildViewById(rootView, id);
      if (lblYoutubeCost == null) {
        break missingId;
      }

      // Last lookup; falling past its check means all 26 views were found.
      id = R.id.progressFollowers;
      ProgressBar progressFollowers = ViewBindings.findChildViewById(rootView, id);
      if (progressFollowers == null) {
        break missingId;
      }

      // The root cast happens only here, after every child was found, so a root of the wrong type
      // surfaces as ClassCastException, not as the missing-view error.
      return new ActivitySocialMediaBinding((LinearLayout) rootView, btnBack, btnFacebook,
          btnInstagram, btnMoneyEarned, btnTiktok, btnTwitter, btnYoutube, imgFacebookCost,
          imgFacebookStars, imgInstagramCost, imgInstagramStars, imgTiktokCost, imgTiktokStars,
          imgTwitterCost, imgTwitterStars, imgYoutubeCost, imgYoutubeStars, lblFacebookCost,
          lblFollowers, lblFollowersValue, lblInstagramCost, lblMoneyAv, lblTiktokCost,
          lblTwitterCost, lblYoutubeCost, progressFollowers);
    }
    // The id is turned into its package:type/entry resource name so the exception text names the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
