package cn.qqtheme.framework;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int beforDawn = 2131099684;

        public static final int black = 2131099693;

        public static final int black1 = 2131099694;

        public static final int black10 = 2131099695;

        public static final int black11 = 2131099696;

        public static final int black12 = 2131099697;

        public static final int black2 = 2131099700;

        public static final int black3 = 2131099701;

        public static final int black4 = 2131099702;

        public static final int black5 = 2131099703;

        public static final int black6 = 2131099704;

        public static final int black7 = 2131099705;

        public static final int black8 = 2131099706;

        public static final int black9 = 2131099707;

        public static final int colorAccent = 2131099737;

        public static final int colorPrimary = 2131099738;

        public static final int colorPrimaryDark = 2131099739;

        public static final int colorPrimary_transparent_50 = 2131099742;

        public static final int color_blue = 2131099743;

        public static final int color_home_project_btn_right = 2131099745;

        public static final int color_home_project_btn_right_transparent_50 = 2131099746;

        public static final int color_home_project_text = 2131099747;

        public static final int color_home_project_text_value = 2131099748;

        public static final int color_home_project_text_value_transparent_50 = 2131099749;

        public static final int color_install = 2131099750;

        public static final int color_item_content = 2131099751;

        public static final int color_item_content_txt = 2131099752;

        public static final int color_item_content_txt2 = 2131099753;

        public static final int color_splach_wxpay_transparent = 2131099758;

        public static final int color_splach_wxpay_transparent2 = 2131099759;

        public static final int comm_price = 2131099761;

        public static final int dateColor = 2131099775;

        public static final int fregmentBg = 2131099824;

        public static final int gray = 2131099825;

        public static final int lineColor = 2131099828;

        public static final int lineColor0 = 2131099829;

        public static final int lineColor2 = 2131099830;

        public static final int loginColor = 2131099831;

        public static final int navColor = 2131099918;

        public static final int nightColor = 2131099919;

        public static final int nocolor = 2131099920;

        public static final int numred = 2131099924;

        public static final int numwarning = 2131099925;

        public static final int orangeColor = 2131099926;

        public static final int resultBg = 2131099986;

        public static final int resultborder = 2131099987;

        public static final int reusltdanlan = 2131099988;

        public static final int syscolor = 2131100017;

        public static final int tab_unselect = 2131100021;

        public static final int teal_200 = 2131100022;

        public static final int teal_900 = 2131100023;

        public static final int tipcolor = 2131100027;

        public static final int tipcolor2 = 2131100028;

        public static final int titleColor = 2131100029;

        public static final int transparent = 2131100032;

        public static final int transparent_background = 2131100033;

        public static final int uncomolete = 2131100034;

        public static final int unconn = 2131100035;

        public static final int white = 2131100036;

        public static final int white2 = 2131100037;

        public static final int white3 = 2131100038;

        public static final int white4 = 2131100039;

        public static final int ye_color_Tab_Normal = 2131100046;

        public static final int ye_color_Tab_Select = 2131100047;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int bg_edittext_focus = 2131230874;

        public static final int bg_edittext_focus1 = 2131230875;

        public static final int shape_dialog_frame_bg_5dp = 2131231389;
    }

    public static final class layout {
        private layout() {
        }

        public static final int dialog = 2131493033;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int icon_close2 = 2131624044;
    }

    public static final class style {
        private style() {
        }

        public static final int dialog_style = 2131952543;
    }
}
