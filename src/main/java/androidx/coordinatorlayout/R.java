package androidx.coordinatorlayout;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int coordinatorLayoutStyle = 2130903354;
        public static int keylines = 2130903633;
        public static int layout_behavior = 2130903647;
        public static int layout_dodgeInsetEdges = 2130903692;
        public static int layout_insetEdge = 2130903701;
        public static int layout_keyline = 2130903702;

        public static int statusBarBackground = 2130904023;
        public static int layout_anchor = 2130903645;
        public static int layout_anchorGravity = 2130903646;
    }

    public static final class id {
        private id() {}

        public static int none = 2131231026;
        public static int start = 2131231134;
        public static int end = 2131230890;
        public static int left = 2131230949;
        public static int right = 2131231073;
        public static int top = 2131231179;
        public static int bottom = 2131230821;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] CoordinatorLayout = {
            attr.keylines,
            attr.statusBarBackground
        };

        public static int CoordinatorLayout_keylines = 0;
        public static int CoordinatorLayout_statusBarBackground = 1;

        public static int[] CoordinatorLayout_Layout = {
            android.R.attr.layout_gravity,
            attr.layout_anchor,
            attr.layout_anchorGravity,
            attr.layout_behavior,
            attr.layout_dodgeInsetEdges,
            attr.layout_insetEdge,
            attr.layout_keyline
        };

        public static int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static int CoordinatorLayout_Layout_layout_anchor = 1;
        public static int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static int CoordinatorLayout_Layout_layout_behavior = 3;
        public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static int CoordinatorLayout_Layout_layout_keyline = 6;
    }

    public static final class style {
        private style() {}

        public static int Widget_Support_CoordinatorLayout = 2131821713;
    }
}
