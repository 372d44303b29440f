package com.alipay;

public final class R {

    private R(){}

    public static final class attr{
        private attr(){}

        public static final int holeHCenter = 2130969064;
        public static final int holeHeight = 2130969065;
        public static final int holeLeft = 2130969066;
        public static final int holeTop = 2130969067;
        public static final int holeVCenter = 2130969068;
        public static final int holeWidth = 2130969069;
        public static final int useXml = 2130969653;

        public static final int dtf_face_background_color = 2130968933;
        public static final int dtf_face_color_bg_width = 2130968934;
        public static final int dtf_face_end_angle = 2130968935;
        public static final int dtf_face_gradient_color_end = 2130968936;
        public static final int dtf_face_gradient_color_start = 2130968937;
        public static final int dtf_face_max = 2130968938;
        public static final int dtf_face_progress_shader = 2130968939;
        public static final int dtf_face_round_color = 2130968940;
        public static final int dtf_face_round_progress_color = 2130968941;
        public static final int dtf_face_round_width = 2130968942;
        public static final int dtf_face_start_angle = 2130968943;
        public static final int dtf_face_style = 2130968944;
        public static final int dtf_face_text_color = 2130968945;
        public static final int dtf_face_text_is_displayable = 2130968946;
        public static final int dtf_face_text_size = 2130968947;
        public static final int dtf_face_use_xml = 2130968948;
    }

    public static final class color {
        private color() {}
        public static final int dtf_dialog_cancel_color = 2131099847;
        public static final int dtf_dialog_confirm_color = 2131099848;
        public static final int dtf_dialog_msg_color = 2131099849;
        public static final int dtf_dialog_title_color = 2131099850;
        public static final int dtf_face_liveness_color = 2131099851;
        public static final int dtf_face_message_code_bg_color = 2131099852;
        public static final int dtf_face_message_code_color = 2131099853;
        public static final int dtf_face_notice_bg_color = 2131099854;
        public static final int dtf_face_notice_txt_color = 2131099855;
        public static final int dtf_face_submit_txt_color = 2131099856;
        public static final int dtf_guide_permission_toast_bg = 2131099857;
        public static final int dtf_guide_permission_toast_msg_color = 2131099858;
        public static final int dtf_guide_permission_toast_title_color = 2131099859;
    }
    public static final class dimen {
        private dimen() {}
        public static final int dtf_comm_action_bar_height = 2131165346;
        public static final int dtf_comm_normal_font_size = 2131165347;
        public static final int dtf_comm_normal_mid_font_size = 2131165348;
        public static final int dtf_comm_normal_small2_font_size = 2131165349;
        public static final int dtf_comm_normal_small_font_size = 2131165350;
        public static final int dtf_comm_title_font_size = 2131165351;
        public static final int dtf_face_message_code_alpha = 2131165358;
    }

    public static final class drawable {
        private drawable() {}
        public static final int dtf_alert_round_shape = 2131230999;
        public static final int dtf_custom_toast_shape = 2131231000;

    }
    public static final class id {
        private id() {}
        public static final int ZFACE_FILL = 2131296280;
        public static final int ZFACE_STROKE = 2131296281;
        public static final int bar_title = 2131296457;
        public static final int comm_alert_button_1 = 2131296657;
        public static final int comm_alert_button_2 = 2131296658;
        public static final int comm_alert_cancel = 2131296659;
        public static final int  comm_alert_confirm = 2131296660;
        public static final int comm_alert_confirm1 = 2131296661;
        public static final int comm_alert_message_text = 2131296662;
        public static final int comm_alert_title_text = 2131296663;
        public static final int comm_background_shadow = 2131296664;
        public static final int face_notice_view= 2131296823 ;
        public static final int fl_webview_container = 2131296853 ;
        public static final int iOSLoadingView = 2131296937;
        public static final int iv_custom_icon = 2131297014;
        public static final int iv_notice_icon = 2131297052;
        public static final int ll_container = 2131297122;
        public static final int ll_notice = 2131297134;
        public static final int loading_container = 2131297147;
        public static final int loading_title_bar = 2131297154;
        public static final int loading_view = 2131297155;
        public static final int message_box_overlay = 2131297245;
        public static final int ocr_take_photo_require_page = 2131297360;
        public static final int permission_toast_view= 2131297422;
        public static final int process_loading_text = 2131297483;
        public static final int rl_permission_toast = 2131297547;
        public static final int title_back = 2131297779;
        public static final int title_close = 2131297781;
        public static final int toyger_face_eye_loading_page = 2131297804;
        public static final int txt_content = 2131297975;
        public static final int txt_notice = 2131297979;
        public static final int txt_title = 2131297980;
        public static final int web_progress_bar = 2131298055;
    }

    public static final class layout {
        private layout() {}
        public static final int dtf_comm_alert_layout = 2131493004;
        public static final int dtf_custom_toast = 2131493005;
        public static final int dtf_fragment_face_loading = 2131493006;
        public static final int dtf_layout_loading = 2131493007;
        public static final int layout_notice = 2131493045;
        public static final int view_stub_notice = 2131493206;
    }

    public static final class mipmap {
        private mipmap() {}
        public static final int dtf_back_arrow  = 2131623949;
        public static final int dtf_face_black_close = 2131623950;
    }

    public static final class string {
        private string() {}
        public static final int dtf_audio_permission_open_hint = 2131886233;
        public static final int dtf_camera_permission_open_hint = 2131886242;
        public static final int dtf_face_message_box_title_failed = 2131886247;
        public static final int dtf_face_processing = 2131886252;
        public static final int dtf_message_box_btn_cancel_tip = 2131886260;
        public static final int dtf_message_box_btn_confirm = 2131886261;
        public static final int dtf_message_box_btn_exit = 2131886262;
        public static final int dtf_message_box_btn_i_know = 2131886263;
        public static final int dtf_message_box_btn_ok_tip = 2131886264;
        public static final int dtf_message_box_message_exit_tip = 2131886269;
        public static final int dtf_message_box_message_network = 2131886270;
        public static final int dtf_message_box_message_not_support = 2131886271;
        public static final int dtf_message_box_title_exit_tip = 2131886280;
        public static final int dtf_message_box_title_network = 2131886281;
        public static final int dtf_message_box_title_not_support = 2131886282;
        public static final int dtf_multi_lan_download_url = 2131886289;
        public static final int dtf_permission_audio = 2131886292;
        public static final int dtf_permission_camera = 2131886293;
        public static final int dtf_permission_content = 2131886294;
        public static final int dtf_permission_screen_record = 2131886295;
        public static final int dtf_permission_sdk_name = 2131886296;
        public static final int dtf_permission_setting = 2131886297;
        public static final int dtf_permission_setting_refuse = 2131886298;
        public static final int dtf_permission_title = 2131886299;
        public static final int dtf_permission_warm_tip = 2131886300;

        public static final int dtf_wish_dlg_exit = 2131886310;
        public static final int dtf_wish_dlg_exit_cancel = 2131886311;
        public static final int dtf_wish_dlg_exit_msg = 2131886312;
        public static final int dtf_wish_dlg_exit_title = 2131886313;
        public static final int dtf_wish_message_box_message_permission_not_granted = 2131886314;
        public static final int dtf_wish_message_box_message_screen_not_support = 2131886315;
        public static final int dtf_wish_message_box_message_space_not_enough = 2131886316;
        public static final int dtf_wish_message_box_message_system_not_support = 2131886317;
        public static final int dtf_wish_message_box_title_failed = 2131886318;
        public static final int dtf_wish_message_box_title_sys_not_support = 2131886319;
}

    public static final class style {
        private style() {}
        public static final int DtfToygerLoadingAppTheme = 2131951875;
    }
    
    public static final class array {
        public static final int type_list = 2130903043;

        private array() {}
    }
    
    public static final class styleable {
        private styleable(){}
        public static final int[] DtfCircleHoleView = {
                R.attr.holeHCenter, R.attr.holeHeight, R.attr.holeLeft,
                R.attr.holeTop,R.attr.holeVCenter,R.attr.holeWidth,
                R.attr.useXml
        };
        public static final int DtfCircleHoleView_holeHCenter = 0;
        public static final int DtfCircleHoleView_holeHeight = 1;
        public static final int DtfCircleHoleView_holeLeft = 2;
        public static final int DtfCircleHoleView_holeTop = 3;
        public static final int DtfCircleHoleView_holeVCenter = 4;
        public static final int DtfCircleHoleView_holeWidth = 5;
        public static final int DtfCircleHoleView_useXml = 6;

        public static final int[] dtf_face_round_progressBar = {
                R.attr.dtf_face_background_color, R.attr.dtf_face_color_bg_width, R.attr.dtf_face_end_angle,
                R.attr.dtf_face_gradient_color_end, R.attr.dtf_face_gradient_color_start, R.attr.dtf_face_max,
                R.attr.dtf_face_progress_shader, R.attr.dtf_face_round_color, R.attr.dtf_face_round_progress_color,
                R.attr.dtf_face_round_width, R.attr.dtf_face_start_angle, R.attr.dtf_face_style,
                R.attr.dtf_face_text_color, R.attr.dtf_face_text_is_displayable, R.attr.dtf_face_text_size,
                R.attr.dtf_face_use_xml
        };
        public static final int dtf_face_round_progressBar_dtf_face_background_color = 0;
        public static final int dtf_face_round_progressBar_dtf_face_color_bg_width = 1;
        public static final int dtf_face_round_progressBar_dtf_face_end_angle = 2;
        public static final int dtf_face_round_progressBar_dtf_face_gradient_color_end = 3;
        public static final int dtf_face_round_progressBar_dtf_face_gradient_color_start = 4;
        public static final int dtf_face_round_progressBar_dtf_face_max = 5;
        public static final int dtf_face_round_progressBar_dtf_face_progress_shader = 6;
        public static final int dtf_face_round_progressBar_dtf_face_round_color = 7;
        public static final int dtf_face_round_progressBar_dtf_face_round_progress_color = 8;
        public static final int dtf_face_round_progressBar_dtf_face_round_width = 9;
        public static final int dtf_face_round_progressBar_dtf_face_start_angle = 10;
        public static final int dtf_face_round_progressBar_dtf_face_style = 11;
        public static final int dtf_face_round_progressBar_dtf_face_text_color = 12;
        public static final int dtf_face_round_progressBar_dtf_face_text_is_displayable = 13;
        public static final int dtf_face_round_progressBar_dtf_face_text_size = 14;
        public static final int dtf_face_round_progressBar_dtf_face_use_xml = 15;
    }
}
