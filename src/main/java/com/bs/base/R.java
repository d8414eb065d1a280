package com.bs.base;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int frame_anim_dialog_enter = 2130771999;
        public static int frame_anim_dialog_exit = 2130772000;

        private anim() {
        }
    }

    public static final class attr {
        public static int allPageBackgroundColor = 2130903085;
        public static int allTipTextColor = 2130903086;
        public static int allTipTextSize = 2130903087;
        public static int emptyImageVisible = 2130903420;
        public static int emptyImgId = 2130903421;
        public static int emptyText = 2130903422;
        public static int errorImageVisible = 2130903438;
        public static int errorImgId = 2130903439;
        public static int errorText = 2130903440;
        public static int loadingText = 2130903736;
        public static int loadingTextColor = 2130903737;
        public static int loadingTextSize = 2130903738;
        public static int loadingViewLayoutId = 2130903739;
        public static int maxHeight = 2130903774;
        public static int mp_endColor = 2130903818;
        public static int mp_midColor = 2130903819;
        public static int mp_radius = 2130903820;
        public static int mp_speed = 2130903821;
        public static int mp_startColor = 2130903822;
        public static int mp_strokeWidth = 2130903823;
        public static int noNetWorkImageVisible = 2130903840;
        public static int noNetWorkImgId = 2130903841;
        public static int noNetWorkText = 2130903842;
        public static int reloadBtnBackgroundResource = 2130903978;
        public static int reloadBtnText = 2130903979;
        public static int reloadBtnTextColor = 2130903980;
        public static int reloadBtnTextSize = 2130903981;
        public static int reloadBtnVisible = 2130903982;
        public static int reloadClickArea = 2130903983;
        public static int tb_psText = 2130904201;
        public static int tb_timeInterval = 2130904202;
        public static int tb_totalTime = 2130904203;

        private attr() {
        }
    }

    public static final class color {
        public static int bar_1 = 2131034145;
        public static int bar_2 = 2131034146;
        public static int bar_3 = 2131034147;
        public static int black = 2131034149;
        public static int colorAccent = 2131034163;
        public static int colorPrimary = 2131034164;
        public static int colorPrimaryDark = 2131034165;
        public static int gray_98 = 2131034219;
        public static int gray_9b = 2131034220;
        public static int gray_f2 = 2131034221;
        public static int gray_f4 = 2131034222;
        public static int kprogresshud_default_color = 2131034225;
        public static int kprogresshud_grey_color = 2131034226;
        public static int transparent = 2131034401;
        public static int white = 2131034429;

        private color() {
        }
    }

    public static final class drawable {
        public static int ic_eew = 2131165380;
        public static int ic_loading_jk = 2131165418;
        public static int ic_toast_error = 2131165467;
        public static int kprogresshud_spinner_load = 2131165550;
        public static int linear_banner_bg = 2131165553;
        public static int loading_dialog_bg = 2131165560;
        public static int round_black_6dp_1234 = 2131165697;

        private drawable() {
        }
    }

    public static final class font {
        public static int fz_font_family = 2131230720;
        public static int fzb2 = 2131230721;
        public static int fzzhunysjw = 2131230722;

        private font() {
        }
    }

    public static final class id {
        public static int button = 2131296411;
        public static int center_txt = 2131296422;
        public static int empty_img = 2131296501;
        public static int empty_reload_btn = 2131296502;
        public static int empty_text = 2131296503;
        public static int error_img = 2131296509;
        public static int error_reload_btn = 2131296510;
        public static int error_text = 2131296511;
        public static int full = 2131296589;
        public static int head_view = 2131296604;
        public static int iv_banner = 2131296661;
        public static int iv_banner_bg = 2131296662;
        public static int iv_empty = 2131296675;
        public static int iv_loading = 2131296687;
        public static int left_res = 2131296727;
        public static int left_txt = 2131296728;
        public static int ll_ = 2131296736;
        public static int ll_empty = 2131296741;
        public static int ll_error = 2131296742;
        public static int ll_load = 2131296747;
        public static int ll_no_login = 2131296750;
        public static int ll_root = 2131296755;
        public static int load_view = 2131296771;
        public static int loading_text = 2131296775;
        public static int no_login_btn = 2131296849;
        public static int no_login_img = 2131296850;
        public static int no_login_text = 2131296851;
        public static int refresh_layout = 2131296942;
        public static int right_res = 2131296951;
        public static int right_res_most = 2131296952;
        public static int right_res_top = 2131296953;
        public static int right_txt = 2131296955;
        public static int rl_backparent = 2131296963;
        public static int rv_content = 2131297015;
        public static int titleView = 2131297183;
        public static int tv_content = 2131297234;
        public static int tv_empty = 2131297243;
        public static int tv_load = 2131297262;
        public static int tv_retry = 2131297288;
        public static int tv_title = 2131297309;
        public static int view_av = 2131297358;

        private id() {
        }
    }

    public static final class layout {
        public static int banner_item_image = 2131492940;
        public static int def_id = 2131492943;
        public static int dialog_loading = 2131492964;
        public static int include_load = 2131493003;
        public static int include_refresh_list = 2131493005;
        public static int include_title = 2131493006;
        public static int include_yellow_bg_title = 2131493007;
        public static int toast_center_failed = 2131493186;
        public static int toast_success = 2131493187;
        public static int view_title = 2131493200;
        public static int widget_empty_view = 2131493203;
        public static int widget_load_layout = 2131493204;
        public static int widget_loading_view = 2131493205;

        private layout() {
        }
    }

    public static final class string {
        public static int app_name = 2131820573;
        public static int app_name_test = 2131820574;

        private string() {
        }
    }

    public static final class style {
        public static int Dialog_Bottom = 2131886315;
        public static int Dialog_Fullscreen = 2131886316;
        public static int Dialog_Fullscreen_Translucent = 2131886317;
        public static int Dialog_Fullscreen_input = 2131886318;
        public static int Dialog_Fullscreen_load = 2131886319;
        public static int Theme_江苏经济报 = 2131886582;
        public static int custom_cancel_dialog = 2131886838;

        private style() {
        }
    }

    public static final class styleable {
        public static int LoadDataLayout_allPageBackgroundColor = 0;
        public static int LoadDataLayout_allTipTextColor = 1;
        public static int LoadDataLayout_allTipTextSize = 2;
        public static int LoadDataLayout_emptyImageVisible = 3;
        public static int LoadDataLayout_emptyImgId = 4;
        public static int LoadDataLayout_emptyText = 5;
        public static int LoadDataLayout_errorImageVisible = 6;
        public static int LoadDataLayout_errorImgId = 7;
        public static int LoadDataLayout_errorText = 8;
        public static int LoadDataLayout_loadingText = 9;
        public static int LoadDataLayout_loadingTextColor = 10;
        public static int LoadDataLayout_loadingTextSize = 11;
        public static int LoadDataLayout_loadingViewLayoutId = 12;
        public static int LoadDataLayout_noNetWorkImageVisible = 13;
        public static int LoadDataLayout_noNetWorkImgId = 14;
        public static int LoadDataLayout_noNetWorkText = 15;
        public static int LoadDataLayout_reloadBtnBackgroundResource = 16;
        public static int LoadDataLayout_reloadBtnText = 17;
        public static int LoadDataLayout_reloadBtnTextColor = 18;
        public static int LoadDataLayout_reloadBtnTextSize = 19;
        public static int LoadDataLayout_reloadBtnVisible = 20;
        public static int LoadDataLayout_reloadClickArea = 21;
        public static int[] LoadDataLayout = new int[]{
                2130903085, 2130903086, 2130903087, 2130903420, 2130903421, 2130903422,
                2130903438, 2130903439, 2130903440, 2130903736, 2130903737, 2130903738,
                2130903739, 2130903840, 2130903841, 2130903842, 2130903978, 2130903979,
                2130903980, 2130903981, 2130903982, 2130903983};
        public static int MaterialProgress_mp_endColor = 0;
        public static int MaterialProgress_mp_midColor = 1;
        public static int MaterialProgress_mp_radius = 2;
        public static int MaterialProgress_mp_speed = 3;
        public static int MaterialProgress_mp_startColor = 4;
        public static int MaterialProgress_mp_strokeWidth = 5;
        public static int[] MaterialProgress = new int[]{
                2130903818, 2130903819, 2130903820, 2130903821,
                2130903822, 2130903823};
        public static int MaxHeightRecyclerView_maxHeight = 0;
        public static int[] MaxHeightRecyclerView = new int[]{
                2130903774};
        public static int TimingButton_tb_psText = 0;
        public static int TimingButton_tb_timeInterval = 1;
        public static int TimingButton_tb_totalTime = 2;
        public static int[] TimingButton = new int[]{
                2130904201, 2130904202, 2130904203};

        private styleable() {
        }
    }

    public static final class xml {
        public static int filepaths = 2132017155;
        public static int network_security_config = 2132017158;
        public static int widget_rotate = 2132017164;

        private xml() {
        }
    }
}
