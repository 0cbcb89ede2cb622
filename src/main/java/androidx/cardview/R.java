package androidx.cardview;

public final class R {
  private R() {}

  public static final class attr {
    /**  Background color of the card. */
    public static final int cardBackgroundColor = 0x7f030098;

    /**  Corner radius of the card. */
    public static final int cardCornerRadius = 0x7f030099;

    /**  Elevation of the card. */
    public static final int cardElevation = 0x7f03009a;

    /**  Maximum elevation of the card. */
    public static final int cardMaxElevation = 0x7f03009c;

    /**  Add padding to CardView to prevent intersections between the Card content
             and rounded corners. */
    public static final int cardPreventCornerOverlap = 0x7f03009d;

    /**  Add compat padding to CardView. */
    public static final int cardUseCompatPadding = 0x7f03009e;

    /**  Default CardView style */
    public static final int cardViewStyle = 0x7f03009f;

    /**  Inner padding between the edges of the Card and children of the
        CardView. */
    public static final int contentPadding = 0x7f03012d;

    /**  Inner padding between the bottom edge of the Card and children of the
        CardView. */
    public static final int contentPaddingBottom = 0x7f03012e;

    /**  Inner padding between the left edge of the Card and children of the
        CardView. */
    public static final int contentPaddingLeft = 0x7f030130;

    /**  Inner padding between the right edge of the Card and children of the
        CardView. */
    public static final int contentPaddingRight = 0x7f030131;

    /**  Inner padding between the top edge of the Card and children of the
        CardView. */
    public static final int contentPaddingTop = 0x7f030133;

    private attr() {}
  }

  public static final class color {
    public static final int cardview_dark_background = 0x7f0500bc;

    public static final int cardview_light_background = 0x7f0500bd;

    public static final int cardview_shadow_end_color = 0x7f0500be;

    public static final int cardview_shadow_start_color = 0x7f0500bf;

    private color() {}
  }

  public static final class dimen {
    public static final int cardview_compat_inset_shadow = 0x7f06034c;
    public static final int cardview_default_elevation = 0x7f06034d;
    public static final int cardview_default_radius = 0x7f06034e;

    private dimen() {}
  }

  public static final class style {
    public static final int Base_CardView = 0x7f130011;

    public static final int CardView = 0x7f13011c;

    public static final int CardView_Dark = 0x7f13011d;

    public static final int CardView_Light = 0x7f13011e;

    private style() {}
  }

  public static final class styleable {
    public static final int[] CardView = { 0x101013f, 0x1010140, 0x7f030098, 0x7f030099, 0x7f03009a, 0x7f03009c, 0x7f03009d, 0x7f03009e, 0x7f03012d, 0x7f03012e, 0x7f030130, 0x7f030131, 0x7f030133 };
    /**
      <p>This symbol is the offset where the {@link android.R.attr#minHeight}
      attribute's value can be found in the {@link #CardView} array.
      */
    public static final int CardView_android_minHeight = 1;
    /**
      <p>This symbol is the offset where the {@link android.R.attr#minWidth}
      attribute's value can be found in the {@link #CardView} array.
      */
    public static final int CardView_android_minWidth = 0;
    /**
      <p>This symbol is the offset where the {@link com.ixrenix.checker.R.attr#cardBackgroundColor}
      attribute's value can be found in the {@link #CardView} array.
     */
    public static final int CardView_cardBackgroundColor = 2;
    /**
      <p>This symbol is the offset where the {@link com.ixrenix.checker.R.attr#cardCornerRadius}
      attribute's value can be found in the {@link #CardView} array.
     */
    public static final int CardView_cardCornerRadius = 3;
    /**
      <p>This symbol is the offset where the {@link com.ixrenix.checker.R.attr#cardElevation}
      attribute's value can be found in the {@link #CardView} array.
     */
    public static final int CardView_cardElevation = 4;
    /**
      <p>This symbol is the offset where the {@link com.ixrenix.checker.R.attr#cardMaxElevation}
      attribute's value can be found in the {@link #CardView} array.
     */
    public static final int CardView_cardMaxElevation = 5;
    /**
      <p>This symbol is the offset where the {@link com.ixrenix.checker.R.attr#cardPreventCornerOverlap}
      attribute's value can be found in the {@link #CardView} array.
     */
    public static final int CardView_cardPreventCornerOverlap = 6;
    /**
      <p>This symbol is the offset where the {@link com.ixrenix.checker.R.attr#cardUseCompatPadding}
      attribute's value can be found in the {@link #CardView} array.
     */
    public static final int CardView_cardUseCompatPadding = 7;
    /**
      <p>This symbol is the offset where the {@link com.ixrenix.checker.R.attr#contentPadding}
      attribute's value can be found in the {@link #CardView} array.
     */
    public static final int CardView_contentPadding = 8;
    /**
      <p>This symbol is the offset where the {@link com.ixrenix.checker.R.attr#contentPaddingBottom}
      attribute's value can be found in the {@link #CardView} array.
     */
    public static final int CardView_contentPaddingBottom = 9;
    /**
      <p>This symbol is the offset where the {@link com.ixrenix.checker.R.attr#contentPaddingLeft}
      attribute's value can be found in the {@link #CardView} array.
     */
    public static final int CardView_contentPaddingLeft = 10;
    /**
      <p>This symbol is the offset where the {@link com.ixrenix.checker.R.attr#contentPaddingRight}
      attribute's value can be found in the {@link #CardView} array.
     */
    public static final int CardView_contentPaddingRight = 11;
    /**
      <p>This symbol is the offset where the {@link com.ixrenix.checker.R.attr#contentPaddingTop}
      attribute's value can be found in the {@link #CardView} array.
     */
    public static final int CardView_contentPaddingTop = 12;

    private styleable() {}
  }
}
