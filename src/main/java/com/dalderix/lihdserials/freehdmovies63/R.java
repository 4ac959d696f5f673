package com.dalderix.lihdserials.freehdmovies63;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int black = 0x7f06002f;
        public static final int purple_200 = 0x7f06025d;
        public static final int purple_500 = 0x7f06025e;
        public static final int purple_700 = 0x7f06025f;
        public static final int teal_200 = 0x7f06026d;
        public static final int teal_700 = 0x7f06026e;
        public static final int white = 0x7f060274;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int banner = 0x7f07005b;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int button1 = 0x7f080090;
        public static final int ic_back = 0x7f0800e5;
        public static final int ic_close = 0x7f0800e7;
        public static final int ic_launcher_background = 0x7f0800e9;
        public static final int ic_launcher_foreground = 0x7f0800ea;
        public static final int ic_rate = 0x7f0800f2;
        public static final int logo = 0x7f0800f3;
        public static final int more = 0x7f080106;
        public static final int pred_camp1 = 0x7f08011f;
        public static final int pred_champ2 = 0x7f080120;
        public static final int rate = 0x7f080123;
        public static final int share = 0x7f080126;
        public static final int start = 0x7f080127;
    }

    public static final class id {
        private id() {
        }

        public static final int ad_options_view = 0x7f0a004a;
        public static final int ads1 = 0x7f0a004e;
        public static final int ads2 = 0x7f0a004f;
        public static final int ads3 = 0x7f0a0050;
        public static final int ads4 = 0x7f0a0051;
        public static final int ads5 = 0x7f0a0052;
        public static final int ads6 = 0x7f0a0053;
        public static final int advertiser_textView = 0x7f0a0054;
        public static final int banner = 0x7f0a0065;
        public static final int banner2 = 0x7f0a0066;
        public static final int body_text_view = 0x7f0a0071;
        public static final int btn1 = 0x7f0a007c;
        public static final int btn2 = 0x7f0a007d;
        public static final int btn3 = 0x7f0a007e;
        public static final int btn4 = 0x7f0a007f;
        public static final int btn5 = 0x7f0a0080;
        public static final int btn6 = 0x7f0a0081;
        public static final int btn8 = 0x7f0a0082;
        public static final int btn_click = 0x7f0a0083;
        public static final int btn_exit = 0x7f0a0084;
        public static final int btn_privacy = 0x7f0a0085;
        public static final int btn_rate = 0x7f0a0086;
        public static final int btn_share = 0x7f0a0087;
        public static final int btn_start = 0x7f0a0088;
        public static final int cta_button = 0x7f0a00b1;
        public static final int custom_native = 0x7f0a00b5;
        public static final int custom_native2 = 0x7f0a00b6;
        public static final int description = 0x7f0a00bf;
        public static final int icon = 0x7f0a013e;
        public static final int icon_image_view = 0x7f0a0140;
        public static final int image_view = 0x7f0a0146;
        public static final int iv_back = 0x7f0a0155;
        public static final int iv_close = 0x7f0a0156;
        public static final int ll_banner = 0x7f0a0164;
        public static final int media = 0x7f0a017c;
        public static final int media_view_container = 0x7f0a017f;
        public static final int qureka_circle = 0x7f0a01dc;
        public static final int textview = 0x7f0a0251;
        public static final int title = 0x7f0a0253;
        public static final int title_text_view = 0x7f0a0256;
        public static final int toolbar = 0x7f0a0258;
        public static final int toolbar_ad = 0x7f0a0259;
        public static final int tv_no_thanks = 0x7f0a0265;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_details = 0x7f0d001c;
        public static final int activity_main = 0x7f0d001d;
        public static final int activity_option = 0x7f0d001e;
        public static final int activity_splash = 0x7f0d001f;
        public static final int activity_start = 0x7f0d0020;
        public static final int activity_thank_you = 0x7f0d0021;
        public static final int back_dialog = 0x7f0d0023;
        public static final int custom_ad_toolbar = 0x7f0d0026;
        public static final int native_custom_ad_view = 0x7f0d0084;
        public static final int qureka_banner = 0x7f0d0094;
        public static final int qureka_circle = 0x7f0d0095;
        public static final int qureka_inter = 0x7f0d0096;
        public static final int qureka_native = 0x7f0d0097;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_launcher = 0x7f0f0000;
        public static final int ic_launcher_round = 0x7f0f0001;
    }

    public static final class string {
        private string() {
        }

        public static final int a = 0x7f120000;
        public static final int aa = 0x7f120001;
        public static final int app_name = 0x7f12001e;
        public static final int b = 0x7f120021;
        public static final int bb = 0x7f120022;
        public static final int c = 0x7f120025;
        public static final int cc = 0x7f120026;
        public static final int d = 0x7f12002e;
        public static final int dd = 0x7f12002f;
        public static final int e = 0x7f120030;
        public static final int ee = 0x7f120031;
    }

    public static final class style {
        private style() {
        }

        public static final int Theme_NicooAppApkGuide = 0x7f130285;
    }

    public static final class xml {
        private xml() {
        }

        public static final int backup_rules = 0x7f150000;
        public static final int data_extraction_rules = 0x7f150001;
        public static final int network_security_config = 0x7f150003;
    }
}
