package cn.mividor.android.onlinecs;

public final class R {

    private R() {
    }

    public static final class color {

        public static final int white = 2131100172;

        private color() {
        }
    }

    public static final class drawable {

        public static final int bg_buttom = 2131230856;

        public static final int bg_top = 2131230880;

        public static final int camera_flip = 2131230940;

        public static final int hang_up = 2131231034;

        public static final int init_bg = 2131231195;
        public static final int megaphone = 2131231239;

        public static final int splits_screen = 2131231343;

        public static final int telephone_receiver = 2131231348;

        private drawable() {
        }
    }

    public static final class id {

        public static final int ds_web_view = 2131296773;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_base_web_view = 2131492913;

        private layout() {
        }
    }

    public static final class string {
        public static final int tv_waiting = 2131886601;

        private string() {
        }
    }

    public static final class style {
        public static final int WhiteStatusBarTheme = 2131952194;

        private style() {
        }
    }
}
