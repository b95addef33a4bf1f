/*
 * Exposes the generated attribute-id arrays under these names, so widget code can read its styled
 * attributes through them.
 */
package com.dalvinor.vehicle.owner.information;

/**
 * The attribute sets that the custom widgets read, each in the index order the widget uses.
 */
public final class StyleableAttrIds {
    public static final int[] myButtonAttrs = R.styleable.MyButton;
    public static final int[] myConstraintLayoutAttrs = R.styleable.MyConstraintLayout;
    public static final int[] myLinearLayoutAttrs = R.styleable.MyLinearLayout;
}
