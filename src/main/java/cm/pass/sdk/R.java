package cm.pass.sdk;

public final class R {

	private R() {
	}

	public static final class anim {
		public static final int umcsdk_anim_loading = 2130772013;

		private anim() {
		}
	}

	public static final class drawable {

		public static final int umcsdk_check_image = 2131231362;
		public static final int umcsdk_dialog_loading = 2131231363;
		public static final int umcsdk_loading = 2131231364;
		public static final int umcsdk_login_btn_bg = 2131231365;
		public static final int umcsdk_login_btn_normal = 2131231366;
		public static final int umcsdk_login_btn_press = 2131231367;
		public static final int umcsdk_login_btn_unable = 2131231368;
		public static final int umcsdk_return_bg = 2131231369;
		public static final int umcsdk_uncheck_image = 2131231370;

		private drawable() {
		}
	}

}
