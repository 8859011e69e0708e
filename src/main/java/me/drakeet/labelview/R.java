package me.drakeet.labelview;

public final class R {
  public R() {
  }

  public static final class attr {
    public static final int bottomText = 2130772264;
    public static final int bottomTextAppearance = 2130772268;
    public static final int leftText = 2130772261;
    public static final int leftTextAppearance = 2130772265;
    public static final int rightText = 2130772262;
    public static final int rightTextAppearance = 2130772266;
    public static final int topText = 2130772263;
    public static final int topTextAppearance = 2130772267;

    public attr() {
    }
  }

  public static final class styleable {
    public static final int[] LabelView = new int[]{16842927, 2130772261, 2130772262, 2130772263, 2130772264, 2130772265, 2130772266, 2130772267, 2130772268};
    public static final int LabelView_android_gravity = 0;
    public static final int LabelView_bottomText = 4;
    public static final int LabelView_bottomTextAppearance = 8;
    public static final int LabelView_leftText = 1;
    public static final int LabelView_leftTextAppearance = 5;
    public static final int LabelView_rightText = 2;
    public static final int LabelView_rightTextAppearance = 6;
    public static final int LabelView_topText = 3;
    public static final int LabelView_topTextAppearance = 7;

    public styleable() {
    }
  }
}
