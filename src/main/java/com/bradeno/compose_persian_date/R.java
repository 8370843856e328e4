package com.bradeno.compose_persian_date;

public final class R {
  private R() {}

  public static final class attr {
    public static int np_accessibilityDescriptionEnabled = 2130903877;

    public static int np_divider = 2130903878;

    public static int np_dividerColor = 2130903879;

    public static int np_dividerDistance = 2130903880;

    public static int np_dividerLength = 2130903881;

    public static int np_dividerThickness = 2130903882;

    public static int np_dividerType = 2130903883;

    public static int np_fadingEdgeEnabled = 2130903884;

    public static int np_fadingEdgeStrength = 2130903885;

    public static int np_formatter = 2130903886;

    public static int np_height = 2130903887;

    public static int np_hideWheelUntilFocused = 2130903888;

    public static int np_itemSpacing = 2130903889;

    public static int np_lineSpacingMultiplier = 2130903890;

    public static int np_max = 2130903891;

    public static int np_maxFlingVelocityCoefficient = 2130903892;

    public static int np_min = 2130903893;

    public static int np_order = 2130903894;

    public static int np_orientation = 2130903895;

    public static int np_scrollerEnabled = 2130903896;

    public static int np_selectedTextAlign = 2130903897;

    public static int np_selectedTextColor = 2130903898;

    public static int np_selectedTextSize = 2130903899;

    public static int np_selectedTextStrikeThru = 2130903900;

    public static int np_selectedTextUnderline = 2130903901;

    public static int np_selectedTypeface = 2130903902;

    public static int np_textAlign = 2130903903;

    public static int np_textColor = 2130903904;

    public static int np_textSize = 2130903905;

    public static int np_textStrikeThru = 2130903906;

    public static int np_textUnderline = 2130903907;

    public static int np_typeface = 2130903908;

    public static int np_value = 2130903909;

    public static int np_wheelItemCount = 2130903910;

    public static int np_width = 2130903911;

    public static int np_wrapSelectorWheel = 2130903912;

    public static int numberPickerStyle = 2130903915;

    private attr() {}
  }

  public static final class id {
    public static int ascending = 2131296333;

    public static int descending = 2131296387;

    public static int horizontal = 2131296456;

    public static int np__numberpicker_input = 2131296558;

    public static int selectedTextAlignCenter = 2131296630;

    public static int selectedTextAlignLeft = 2131296631;

    public static int selectedTextAlignRight = 2131296632;

    public static int side_lines = 2131296638;

    public static int textAlignCenter = 2131296686;

    public static int textAlignLeft = 2131296687;

    public static int textAlignRight = 2131296688;

    public static int underline = 2131296721;

    public static int vertical = 2131296726;

    private id() {}
  }

  public static final class layout {
    public static int number_picker_material = 2131492968;

    private layout() {}
  }

  public static final class styleable {
    public static int[] NumberPicker = {
      2130903877, 2130903878, 2130903879, 2130903880, 2130903881, 2130903882, 2130903883, 2130903884,
      2130903885, 2130903886, 2130903887, 2130903888, 2130903889, 2130903890, 2130903891, 2130903892,
      2130903893, 2130903894, 2130903895, 2130903896, 2130903897, 2130903898, 2130903899, 2130903900,
      2130903901, 2130903902, 2130903903, 2130903904, 2130903905, 2130903906, 2130903907, 2130903908,
      2130903909, 2130903910, 2130903911, 2130903912,
    };

    public static int NumberPicker_np_accessibilityDescriptionEnabled = 0;

    public static int NumberPicker_np_divider = 1;

    public static int NumberPicker_np_dividerColor = 2;

    public static int NumberPicker_np_dividerDistance = 3;

    public static int NumberPicker_np_dividerLength = 4;

    public static int NumberPicker_np_dividerThickness = 5;

    public static int NumberPicker_np_dividerType = 6;

    public static int NumberPicker_np_fadingEdgeEnabled = 7;

    public static int NumberPicker_np_fadingEdgeStrength = 8;

    public static int NumberPicker_np_formatter = 9;

    public static int NumberPicker_np_height = 10;

    public static int NumberPicker_np_hideWheelUntilFocused = 11;

    public static int NumberPicker_np_itemSpacing = 12;

    public static int NumberPicker_np_lineSpacingMultiplier = 13;

    public static int NumberPicker_np_max = 14;

    public static int NumberPicker_np_maxFlingVelocityCoefficient = 15;

    public static int NumberPicker_np_min = 16;

    public static int NumberPicker_np_order = 17;

    public static int NumberPicker_np_orientation = 18;

    public static int NumberPicker_np_scrollerEnabled = 19;

    public static int NumberPicker_np_selectedTextAlign = 20;

    public static int NumberPicker_np_selectedTextColor = 21;

    public static int NumberPicker_np_selectedTextSize = 22;

    public static int NumberPicker_np_selectedTextStrikeThru = 23;

    public static int NumberPicker_np_selectedTextUnderline = 24;

    public static int NumberPicker_np_selectedTypeface = 25;

    public static int NumberPicker_np_textAlign = 26;

    public static int NumberPicker_np_textColor = 27;

    public static int NumberPicker_np_textSize = 28;

    public static int NumberPicker_np_textStrikeThru = 29;

    public static int NumberPicker_np_textUnderline = 30;

    public static int NumberPicker_np_typeface = 31;

    public static int NumberPicker_np_value = 32;

    public static int NumberPicker_np_wheelItemCount = 33;

    public static int NumberPicker_np_width = 34;

    public static int NumberPicker_np_wrapSelectorWheel = 35;

    private styleable() {}
  }
}
