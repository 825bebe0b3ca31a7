package com.jaltelin.cameracartoon;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int arrow_left=0x7f020000;
        public static final int arrow_right=0x7f020001;
        public static final int brush=0x7f020002;
        public static final int camera=0x7f020003;
        public static final int camera_button=0x7f020004;
        public static final int camera_button_bottom=0x7f020005;
        public static final int camera_button_left=0x7f020006;
        public static final int camera_button_right=0x7f020007;
        public static final int chat_ballon_left1=0x7f020008;
        public static final int chat_ballon_left2=0x7f020009;
        public static final int chat_ballon_left3=0x7f02000a;
        public static final int chat_circle=0x7f02000b;
        public static final int chat_take=0x7f02000c;
        public static final int check=0x7f02000d;
        public static final int circle_focus=0x7f02000e;
        public static final int corner_tab1=0x7f02000f;
        public static final int filter_round1=0x7f020010;
        public static final int forward2=0x7f020011;
        public static final int ic_launcher=0x7f020012;
        public static final int ic_switch_camera=0x7f020013;
        public static final int ic_switch_camera_bottom=0x7f020014;
        public static final int ic_switch_camera_left=0x7f020015;
        public static final int ic_switch_camera_right=0x7f020016;
        public static final int led=0x7f020017;
        public static final int lookup_amatorka=0x7f020018;
        public static final int no_media=0x7f020019;
        public static final int redo=0x7f02001a;
        public static final int round_take1=0x7f02001b;
        public static final int round_take2=0x7f02001c;
        public static final int round_take3=0x7f02001d;
        public static final int setting=0x7f02001e;
        public static final int sound_off=0x7f02001f;
        public static final int sound_on=0x7f020020;
        public static final int spinner_circle1=0x7f020021;
        public static final int stamp=0x7f020022;
        public static final int star_pink=0x7f020023;
        public static final int star_white=0x7f020024;
        public static final int take_white=0x7f020025;
        public static final int toggle_black_long=0x7f020026;
        public static final int toggle_black_long_left=0x7f020027;
        public static final int toggle_black_long_right=0x7f020028;
        public static final int toggle_black_rect=0x7f020029;
        public static final int toggle_black_rect_off=0x7f02002a;
        public static final int toggle_black_rect_on=0x7f02002b;
        public static final int toggle_black_shot_left=0x7f02002c;
        public static final int toggle_black_shot_right=0x7f02002d;
        public static final int toggle_button1=0x7f02002e;
        public static final int toggle_circle=0x7f02002f;
        public static final int toggle_circle2=0x7f020030;
        public static final int toggle_circle3=0x7f020031;
        public static final int toggle_circle4=0x7f020032;
        public static final int toggle_circle5=0x7f020033;
        public static final int toggle_circle6=0x7f020034;
        public static final int toggle_circle7=0x7f020035;
        public static final int toggle_circle8=0x7f020036;
        public static final int toggle_gray_long=0x7f020037;
        public static final int toggle_gray_long_left=0x7f020038;
        public static final int toggle_gray_long_right=0x7f020039;
        public static final int toggle_gray_shot=0x7f02003a;
        public static final int toggle_gray_shot_left=0x7f02003b;
        public static final int toggle_gray_shot_right=0x7f02003c;
        public static final int uncheck=0x7f02003d;
        public static final int undo=0x7f02003e;
        public static final int volume_high=0x7f02003f;
        public static final int volume_muted=0x7f020040;
    }
    public static final class id {
        public static final int action_settings=0x7f090022;
        public static final int background=0x7f090005;
        public static final int btnAdd=0x7f09000b;
        public static final int btnCircleSize=0x7f090012;
        public static final int btnDirectionChange=0x7f090007;
        public static final int btnProVersion=0x7f09000f;
        public static final int btnSetting=0x7f090009;
        public static final int btnTake=0x7f090018;
        public static final int btnVersion=0x7f09000d;
        public static final int cameraSurfaceView=0x7f09001d;
        public static final int cmbList_Resolution=0x7f090016;
        public static final int cmbList_Resolution2=0x7f09001a;
        public static final int iv_main=0x7f090010;
        public static final int lyAdd=0x7f09000a;
        public static final int lyAniBg=0x7f09001b;
        public static final int lyCamera=0x7f09001c;
        public static final int lyCameraBottomBlank=0x7f09001e;
        public static final int lyCameraBottomBlank2=0x7f090020;
        public static final int lyCircleSize=0x7f090011;
        public static final int lyDirectionChange=0x7f090006;
        public static final int lyForFilterSave=0x7f09001f;
        public static final int lyProVersion=0x7f09000e;
        public static final int lySetting=0x7f090008;
        public static final int lyTake=0x7f090017;
        public static final int lyTakeArea=0x7f090014;
        public static final int lyVersion=0x7f09000c;
        public static final int ly_Resolution=0x7f090015;
        public static final int ly_Resolution2=0x7f090019;
        public static final int progressBar1=0x7f090021;
        public static final int prompt_filter1=0x7f090001;
        public static final int prompt_zoom=0x7f090004;
        public static final int prompt_zoom_max=0x7f090002;
        public static final int seekbar_filter1=0x7f090013;
        public static final int seekbar_filter2=0x7f090000;
        public static final int seekbar_zoom=0x7f090003;
    }
    public static final class layout {
        public static final int control_seekbar_filter=0x7f030000;
        public static final int control_seekbar_zoom=0x7f030001;
        public static final int control_top=0x7f030002;
        public static final int forward_ani=0x7f030003;
        public static final int main=0x7f030004;
        public static final int progress=0x7f030005;
    }
    public static final class menu {
        public static final int main=0x7f080000;
    }
    public static final class raw {
        public static final int shutter1=0x7f040000;
        public static final int tone_cuver_sample=0x7f040001;
    }
    public static final class string {
        public static final int action_settings=0x7f060002;
        public static final int app_name=0x7f060000;
        public static final int comingsoon=0x7f060005;
        public static final int hello_world=0x7f060001;
        public static final int msgProversionRestrict=0x7f060004;
        public static final int newVersion=0x7f060003;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
        public static final int DialogSpinner=0x7f070003;
        public static final int FibroDialog=0x7f070004;
        public static final int noAnimTheme=0x7f070002;
    }
}
