// Small working replacement for the BackgroundLibrary (noober), written from this app's calls: builds a
// GradientDrawable (solid, stroke, corners, state colours as ColorStateLists) in code, or from the bl_*
// attributes of an inflated view (read by name, see fromAttributes).
package com.noober.background.drawable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DrawableCreator {
    private static final Pattern DIMENSION = Pattern.compile("(-?[0-9.]+)([a-z]*)");

    public static class Builder {
        private int shape = GradientDrawable.RECTANGLE;
        private Integer solidColor;
        private float cornersRadius;
        private float[] corners;
        private float strokeWidth;
        private Integer strokeColor;
        private int[] gradientColors;
        private GradientDrawable.Orientation gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT;
        // State colours: {state attr, colour when set, colour when not set}, in the order they were given.
        private final List<int[]> solidStates = new ArrayList<>();
        private final List<int[]> strokeStates = new ArrayList<>();

        public Builder setShape(int shape) {
            this.shape = shape;
            return this;
        }

        public Builder setSolidColor(int color) {
            solidColor = color;
            return this;
        }

        public Builder setCornersRadius(float radius) {
            cornersRadius = radius;
            return this;
        }

        public Builder setCornersRadius(float bottomLeft, float bottomRight, float topLeft, float topRight) {
            corners = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
            return this;
        }

        public Builder setStrokeWidth(float width) {
            strokeWidth = width;
            return this;
        }

        public Builder setStrokeColor(int color) {
            strokeColor = color;
            return this;
        }

        public Builder setGradientColor(int startColor, int endColor) {
            gradientColors = new int[]{startColor, endColor};
            return this;
        }

        /** Angle in degrees, a multiple of 45; 0 runs left to right. */
        public Builder setGradientAngle(int angle) {
            GradientDrawable.Orientation[] byAngle = {
                    GradientDrawable.Orientation.LEFT_RIGHT, GradientDrawable.Orientation.BL_TR,
                    GradientDrawable.Orientation.BOTTOM_TOP, GradientDrawable.Orientation.BR_TL,
                    GradientDrawable.Orientation.RIGHT_LEFT, GradientDrawable.Orientation.TR_BL,
                    GradientDrawable.Orientation.TOP_BOTTOM, GradientDrawable.Orientation.TL_BR};
            gradientOrientation = byAngle[((angle % 360 + 360) % 360) / 45];
            return this;
        }

        public Builder setPressedSolidColor(int pressed, int unPressed) {
            solidStates.add(new int[]{android.R.attr.state_pressed, pressed, unPressed});
            return this;
        }

        public Builder setSelectedSolidColor(int selected, int unSelected) {
            solidStates.add(new int[]{android.R.attr.state_selected, selected, unSelected});
            return this;
        }

        public Builder setEnabledSolidColor(int enabled, int unEnabled) {
            solidStates.add(new int[]{android.R.attr.state_enabled, enabled, unEnabled});
            return this;
        }

        public Builder setSelectedStrokeColor(int selected, int unSelected) {
            strokeStates.add(new int[]{android.R.attr.state_selected, selected, unSelected});
            return this;
        }

        public Builder setEnabledStrokeColor(int enabled, int unEnabled) {
            strokeStates.add(new int[]{android.R.attr.state_enabled, enabled, unEnabled});
            return this;
        }

        public Drawable build() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(shape);
            if (gradientColors != null) {
                drawable.setOrientation(gradientOrientation);
                drawable.setColors(gradientColors);
            } else if (!solidStates.isEmpty()) {
                drawable.setColor(stateList(solidStates, solidColor));
            } else if (solidColor != null) {
                drawable.setColor(solidColor);
            }
            if (strokeWidth > 0) {
                if (!strokeStates.isEmpty()) {
                    drawable.setStroke(Math.round(strokeWidth), stateList(strokeStates, strokeColor));
                } else {
                    drawable.setStroke(Math.round(strokeWidth), strokeColor != null ? strokeColor : Color.TRANSPARENT);
                }
            }
            if (corners != null) {
                drawable.setCornerRadii(corners);
            } else if (cornersRadius > 0) {
                drawable.setCornerRadius(cornersRadius);
            }
            return drawable;
        }

        private static ColorStateList stateList(List<int[]> states, Integer defaultColor) {
            int size = states.size() * 2 + (defaultColor != null ? 1 : 0);
            int[][] stateSets = new int[size][];
            int[] colors = new int[size];
            int i = 0;
            for (int[] state : states) {
                stateSets[i] = new int[]{state[0]};
                colors[i++] = state[1];
                stateSets[i] = new int[]{-state[0]};
                colors[i++] = state[2];
            }
            if (defaultColor != null) {
                stateSets[i] = new int[0];
                colors[i] = defaultColor;
            }
            return new ColorStateList(stateSets, colors);
        }
    }

    /**
     * The background described by the bl_* attributes in attrs (names read without namespace), or null when
     * there are none. Read: bl_shape, bl_solid_color, bl_corners_radius, bl_corners_topLeftRadius,
     * bl_corners_topRightRadius, bl_corners_bottomLeftRadius, bl_corners_bottomRightRadius, bl_stroke_width,
     * bl_stroke_color, bl_gradient_startColor, bl_gradient_endColor, bl_gradient_angle, and the state pairs
     * bl_pressed_solid_color/bl_unPressed_solid_color, bl_selected_solid_color/bl_unSelected_solid_color,
     * bl_enabled_solid_color/bl_unEnabled_solid_color, bl_selected_stroke_color/bl_unSelected_stroke_color,
     * bl_enabled_stroke_color/bl_unEnabled_stroke_color.
     */
    public static Drawable fromAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return null;
        }
        Builder builder = new Builder();
        boolean found = false;
        float[] corner = new float[4];
        boolean hasCorner = false;
        Integer[] colors = new Integer[14];
        String[] colorNames = {"bl_pressed_solid_color", "bl_unPressed_solid_color", "bl_selected_solid_color",
                "bl_unSelected_solid_color", "bl_enabled_solid_color", "bl_unEnabled_solid_color",
                "bl_selected_stroke_color", "bl_unSelected_stroke_color", "bl_enabled_stroke_color",
                "bl_unEnabled_stroke_color", "bl_gradient_startColor", "bl_gradient_endColor",
                "bl_solid_color", "bl_stroke_color"};
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if (!name.startsWith("bl_")) {
                continue;
            }
            found = true;
            switch (name) {
                case "bl_shape":
                    builder.setShape(shape(attrs.getAttributeValue(i)));
                    break;
                case "bl_corners_radius":
                    builder.setCornersRadius(dimension(context, attrs, i));
                    break;
                case "bl_corners_bottomLeftRadius":
                    corner[0] = dimension(context, attrs, i);
                    hasCorner = true;
                    break;
                case "bl_corners_bottomRightRadius":
                    corner[1] = dimension(context, attrs, i);
                    hasCorner = true;
                    break;
                case "bl_corners_topLeftRadius":
                    corner[2] = dimension(context, attrs, i);
                    hasCorner = true;
                    break;
                case "bl_corners_topRightRadius":
                    corner[3] = dimension(context, attrs, i);
                    hasCorner = true;
                    break;
                case "bl_stroke_width":
                    builder.setStrokeWidth(dimension(context, attrs, i));
                    break;
                case "bl_gradient_angle":
                    builder.setGradientAngle(attrs.getAttributeIntValue(i, 0));
                    break;
                default:
                    for (int c = 0; c < colorNames.length; c++) {
                        if (colorNames[c].equals(name)) {
                            colors[c] = color(context, attrs, i);
                        }
                    }
                    break;
            }
        }
        if (!found) {
            return null;
        }
        if (hasCorner) {
            builder.setCornersRadius(corner[0], corner[1], corner[2], corner[3]);
        }
        if (colors[0] != null || colors[1] != null) {
            builder.setPressedSolidColor(orTransparent(colors[0]), orTransparent(colors[1]));
        }
        if (colors[2] != null || colors[3] != null) {
            builder.setSelectedSolidColor(orTransparent(colors[2]), orTransparent(colors[3]));
        }
        if (colors[4] != null || colors[5] != null) {
            builder.setEnabledSolidColor(orTransparent(colors[4]), orTransparent(colors[5]));
        }
        if (colors[6] != null || colors[7] != null) {
            builder.setSelectedStrokeColor(orTransparent(colors[6]), orTransparent(colors[7]));
        }
        if (colors[8] != null || colors[9] != null) {
            builder.setEnabledStrokeColor(orTransparent(colors[8]), orTransparent(colors[9]));
        }
        if (colors[10] != null && colors[11] != null) {
            builder.setGradientColor(colors[10], colors[11]);
        }
        if (colors[12] != null) {
            builder.setSolidColor(colors[12]);
        }
        if (colors[13] != null) {
            builder.setStrokeColor(colors[13]);
        }
        return builder.build();
    }

    private static int orTransparent(Integer color) {
        return color != null ? color : Color.TRANSPARENT;
    }

    private static int shape(String value) {
        switch (value) {
            case "oval":
            case "1":
                return GradientDrawable.OVAL;
            case "line":
            case "2":
                return GradientDrawable.LINE;
            case "ring":
            case "3":
                return GradientDrawable.RING;
            default:
                return GradientDrawable.RECTANGLE;
        }
    }

    private static int color(Context context, AttributeSet attrs, int index) {
        int res = attrs.getAttributeResourceValue(index, 0);
        if (res != 0) {
            return ContextCompat.getColor(context, res);
        }
        // A theme reference such as ?attr/colorPrimary is not a plain resource reference, so
        // getAttributeResourceValue gives 0 for it and the value reaches Color.parseColor, which
        // throws IllegalArgumentException; Android's TypedArray would resolve it through the
        // theme.
        return Color.parseColor(attrs.getAttributeValue(index));
    }

    /** A dimension attribute in px: a resource reference or a value such as "4dp", "4.0dip", "12sp", "3px". */
    private static float dimension(Context context, AttributeSet attrs, int index) {
        int res = attrs.getAttributeResourceValue(index, 0);
        if (res != 0) {
            return context.getResources().getDimension(res);
        }
        Matcher matcher = DIMENSION.matcher(attrs.getAttributeValue(index));
        // A value the pattern does not match, such as a theme reference ?attr/..., gives 0 px
        // here, where Android's TypedArray would resolve it through the theme.
        if (!matcher.matches()) {
            return 0;
        }
        float value = Float.parseFloat(matcher.group(1));
        int unit;
        switch (matcher.group(2)) {
            case "dp":
            case "dip":
                unit = TypedValue.COMPLEX_UNIT_DIP;
                break;
            case "sp":
                unit = TypedValue.COMPLEX_UNIT_SP;
                break;
            // Any other unit, including pt, in and mm, is taken as plain px here, so "2mm" gives 2
            // px; Android's TypedArray.getDimension converts pt, in and mm by the display metrics.
            default:
                unit = TypedValue.COMPLEX_UNIT_PX;
                break;
        }
        return TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics());
    }
}
