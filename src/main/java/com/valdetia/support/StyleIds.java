/*
 * Gives style and theme resource ids static int names, each copied from this package's R.style at
 * class initialization, so code applying a theme or text appearance can refer to StyleIds instead
 * of R. The fields are public, non-final and not constant expressions, so the JVM reads the
 * current value at each use and any assignment is seen by every later reader.
 */
package com.valdetia.support;

public abstract class StyleIds {
    public static int MirroredImage = R.style.MirroredImage;
    public static int SupportAppBarLayout = R.style.SupportAppBarLayout;
    public static int SupportAppTheme = R.style.SupportAppTheme;
    public static int SupportBadge = R.style.SupportBadge;
    public static int SupportBadgeTitle = R.style.SupportBadgeTitle;
    public static int SupportBaseTextView = R.style.SupportBaseTextView;
    /**
     * SupportBaseTextView, SupportBaseTextView_Default and
     * SupportBaseTextView_Default_LocaleNumerals are three separate ids; any inheritance among
     * these styles is defined in the style resources, not by these fields.
     */
    public static int SupportBaseTextView_Default = R.style.SupportBaseTextView_Default;
    public static int SupportBaseTextView_Default_LocaleNumerals = R.style.SupportBaseTextView_Default_LocaleNumerals;
    public static int SupportBody1 = R.style.SupportBody1;
    public static int SupportBody1_AutoSize = R.style.SupportBody1_AutoSize;
    public static int SupportBody1_FixSize = R.style.SupportBody1_FixSize;
    public static int SupportCaption = R.style.SupportCaption;
    public static int SupportCaption_AutoSize = R.style.SupportCaption_AutoSize;
    public static int SupportCaption_FixSize = R.style.SupportCaption_FixSize;
    public static int SupportCheckBox = R.style.SupportCheckBox;
    public static int SupportDayPickerText = R.style.SupportDayPickerText;
    public static int SupportDialogAnimation = R.style.SupportDialogAnimation;
    public static int SupportEditText = R.style.SupportEditText;
    public static int SupportEditText_Charge = R.style.SupportEditText_Charge;
    /**
     * SupportHeadline1 has a plain id as well as _AutoSize and _FixSize variants, while Headline2
     * to Headline4 have only the two variants, so there is no StyleIds.SupportHeadline3.
     */
    public static int SupportHeadline1 = R.style.SupportHeadline1;
    public static int SupportHeadline1_AutoSize = R.style.SupportHeadline1_AutoSize;
    public static int SupportHeadline1_FixSize = R.style.SupportHeadline1_FixSize;
    public static int SupportHeadline2_AutoSize = R.style.SupportHeadline2_AutoSize;
    public static int SupportHeadline2_FixSize = R.style.SupportHeadline2_FixSize;
    public static int SupportHeadline3_AutoSize = R.style.SupportHeadline3_AutoSize;
    public static int SupportHeadline3_FixSize = R.style.SupportHeadline3_FixSize;
    public static int SupportHeadline4_AutoSize = R.style.SupportHeadline4_AutoSize;
    public static int SupportHeadline4_FixSize = R.style.SupportHeadline4_FixSize;
    public static int SupportImageButton = R.style.SupportImageButton;
    /**
     * SupportAppTheme, SupportMainTheme and SupportUiTheme are distinct theme ids; a theme id
     * takes effect only when passed to a theme API such as setTheme or a ContextThemeWrapper.
     */
    public static int SupportMainTheme = R.style.SupportMainTheme;
    public static int SupportMaterialButton = R.style.SupportMaterialButton;
    public static int SupportMaterialButtonOutlined = R.style.SupportMaterialButtonOutlined;
    public static int SupportMaterialButtonOutlined_Small = R.style.SupportMaterialButtonOutlined_Small;
    public static int SupportMaterialButtonSecondary = R.style.SupportMaterialButtonSecondary;
    public static int SupportMaterialButton_Small = R.style.SupportMaterialButton_Small;
    public static int SupportProfileTabLayout = R.style.SupportProfileTabLayout;
    public static int SupportRadioButton = R.style.SupportRadioButton;
    public static int SupportRoundBottomSheet = R.style.SupportRoundBottomSheet;
    public static int SupportRoundBottomSheetModalStyle = R.style.SupportRoundBottomSheetModalStyle;
    public static int SupportSnappCircleProgressBar = R.style.SupportSnappCircleProgressBar;
    public static int SupportSwitch = R.style.SupportSwitch;
    public static int SupportTextInputEditText = R.style.SupportTextInputEditText;
    public static int SupportTextInputLayout = R.style.SupportTextInputLayout;
    public static int SupportTextInputLayoutStyle = R.style.SupportTextInputLayoutStyle;
    public static int SupportToolbar_Navigation_Button = R.style.SupportToolbar_Navigation_Button;
    public static int SupportUiTheme = R.style.SupportUiTheme;
}
