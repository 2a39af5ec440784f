/*
 * Draws a layered avatar face from five stacked ImageViews: face, hair, eyebrows, eyes and facial
 * hair. Each layer is chosen by indexing drawable tables with fields of an AvatarContainer. Every
 * constructor calls initView. initView inflates the layout, finds the five views and caches the
 * resource tables. showAvatar therefore works only after construction. The static table getters
 * build a new array on each call, so other code can read the same option counts without creating a
 * view.
 */
package com.galvitor.basketballsuperstar2.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.galvitor.basketballsuperstar2.Models.AvatarContainer;
import com.galvitor.basketballsuperstar2.R;

public class FSAvatarView extends FrameLayout  {

    private ImageView imageFace;
    private ImageView imageHair;
    private ImageView imageEyeBrow;
    private ImageView imageEye;
    private ImageView imagemustache;
    /**
     * Skin has six options, indexed by curSkin.
     */
    private int[] skinIds;
    /**
     * Rows are hair colours (five) and columns are hair styles (nine per colour).
     */
    private int[][] hairIds;
    /**
     * Eyes have six options, indexed by curEye.
     */
    private int[] eyeIds;
    /**
     * Rows are the same five colours as the hair table; each colour has two eyebrow shapes.
     */
    private int[][] eyeBrowIds;
    /**
     * Rows are the same five colours; each colour has eight facial hair styles.
     */
    private int[][] mustechIds;

    public FSAvatarView(Context context) {
        super(context);
        initView();
    }

    public FSAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FSAvatarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public static int[] getEyesResources() {
        return new int[] { R.drawable.eyes0, R.drawable.eyes1, R.drawable.eyes2, R.drawable.eyes3, R.drawable.eyes4, R.drawable.eyes5 };
    }

    /**
     * Row order is black, blonde, brown, light brown, red. The eyebrow and facial hair tables use
     * the same colour order, so one colour index fits all three.
     */
    public static int[][] getHairResources() {
        return new int[][]{
                {R.drawable.hairblack0, R.drawable.hairblack1, R.drawable.hairblack2, R.drawable.hairblack3, R.drawable.hairblack4, R.drawable.hairblack5, R.drawable.hairblack6, R.drawable.hairblack7, R.drawable.hairblack8 },
                {R.drawable.hairblonde0, R.drawable.hairblonde1, R.drawable.hairblonde2, R.drawable.hairblonde3, R.drawable.hairblonde4, R.drawable.hairblonde5, R.drawable.hairblonde6, R.drawable.hairblonde7, R.drawable.hairblonde8 },
                {R.drawable.hairbrown0, R.drawable.hairbrown1, R.drawable.hairbrown2, R.drawable.hairbrown3, R.drawable.hairbrown4, R.drawable.hairbrown5, R.drawable.hairbrown6, R.drawable.hairbrown7, R.drawable.hairbrown8 },
                {R.drawable.hairlightbrown0, R.drawable.hairlightbrown1, R.drawable.hairlightbrown2, R.drawable.hairlightbrown3, R.drawable.hairlightbrown4, R.drawable.hairlightbrown5, R.drawable.hairlightbrown6, R.drawable.hairlightbrown7, R.drawable.hairlightbrown8 },
                {R.drawable.hairred0, R.drawable.hairred1, R.drawable.hairred2, R.drawable.hairred3, R.drawable.hairred4, R.drawable.hairred5, R.drawable.hairred6, R.drawable.hairred7, R.drawable.hairred8 }
        };
    }

    public static int[] getSkinResources() {
        return new int[] { R.drawable.face0, R.drawable.face1, R.drawable.face2, R.drawable.face3, R.drawable.face4, R.drawable.face5 };
    }


    public static int[][] getEyeBrowResources() {
        return new int[][]{
                { R.drawable.eyebrowblack0, R.drawable.eyebrowblack1 },
                { R.drawable.eyebrowblonde0, R.drawable.eyebrowblonde1 },
                { R.drawable.eyebrowbrown0, R.drawable.eyebrowbrown1 },
                { R.drawable.eyebrowlightbrown0, R.drawable.eyebrowlightbrown1 },
                { R.drawable.eyebrowred0, R.drawable.eyebrowred1 }
            };
    }

    public static int[][] getFacialHairResources() {
        return new int[][]{
                {R.drawable.facialhairblack0, R.drawable.facialhairblack1, R.drawable.facialhairblack2, R.drawable.facialhairblack3, R.drawable.facialhairblack4, R.drawable.facialhairblack5, R.drawable.facialhairblack6, R.drawable.facialhairblack7},
                {R.drawable.facialhairblonde0, R.drawable.facialhairblonde1, R.drawable.facialhairblonde2, R.drawable.facialhairblonde3, R.drawable.facialhairblonde4, R.drawable.facialhairblonde5, R.drawable.facialhairblonde6, R.drawable.facialhairblonde7},
                {R.drawable.facialhairbrown0, R.drawable.facialhairbrown1, R.drawable.facialhairbrown2, R.drawable.facialhairbrown3, R.drawable.facialhairbrown4, R.drawable.facialhairbrown5, R.drawable.facialhairbrown6, R.drawable.facialhairbrown7},
                {R.drawable.facialhairlightbrown0, R.drawable.facialhairlightbrown1, R.drawable.facialhairlightbrown2, R.drawable.facialhairlightbrown3, R.drawable.facialhairlightbrown4, R.drawable.facialhairlightbrown5, R.drawable.facialhairlightbrown6, R.drawable.facialhairlightbrown7},
                {R.drawable.facialhairred0, R.drawable.facialhairred1, R.drawable.facialhairred2, R.drawable.facialhairred3, R.drawable.facialhairred4, R.drawable.facialhairred5, R.drawable.facialhairred6, R.drawable.facialhairred7}
        };
    }

    private void initView() {
        // Inflates with this view as the parent and attaches the layout, so the returned view is
        // this FrameLayout and the lookups search its children.
        View view = inflate(getContext(), R.layout.fs_avatarview, this);
        imageFace = view.findViewById(R.id.imageFace);
        imageHair = view.findViewById(R.id.imageHair);
        imageEyeBrow = view.findViewById(R.id.imageEyeBrow);
        imageEye = view.findViewById(R.id.imageEye);
        imagemustache = view.findViewById(R.id.imagemustache);
        skinIds = getSkinResources();
        hairIds = getHairResources();
        eyeIds = getEyesResources();
        eyeBrowIds = getEyeBrowResources();
        mustechIds = getFacialHairResources();
    }

    /**
     * The avatar indexes must be in range for each table, or an ArrayIndexOutOfBoundsException is
     * thrown. For example, curHairColor 1 with curHairType 3 selects hairblonde3. curHairColor 5
     * is out of range, because there are only rows 0 to 4.
     */
    public void showAvatar(AvatarContainer avatar) {
        imageFace.setImageResource(skinIds[avatar.curSkin]);
        imageHair.setImageResource(hairIds[avatar.curHairColor][avatar.curHairType]);
        imageEye.setImageResource(eyeIds[avatar.curEye]);
        imageEyeBrow.setImageResource(eyeBrowIds[avatar.curEyeBrowColor][avatar.curEyeBrowType]);
        imagemustache.setImageResource(mustechIds[avatar.curMustechColor][avatar.curMustechType]);
    }

}
