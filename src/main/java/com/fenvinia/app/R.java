package com.fenvinia.app;

public final class R {
  private R() {}

  public static final class attr {
    public static int bigSize=0x7f030094;
    public static int circleColors=0x7f0300e1;
    public static int circle_Radius=0x7f0300e3;
    public static int defaultPosition=0x7f030151;
    public static int imageWidth=0x7f030216;
    public static int lineColor=0x7f0302a3;
    public static int lineWidth=0x7f0302a7;
    public static int maxNum=0x7f0302e2;
    public static int picRatio=0x7f030346;
    public static int readOnly=0x7f0303a4;
    public static int smallSize=0x7f030405;
    public static int standerSize=0x7f03044c;
    public static int textFontColor=0x7f0304a9;
    public static int totalCount=0x7f0304fc;

    private attr() {}
  }
  public static final class color {
    public static int bg_color=0x7f050024;
    public static int black=0x7f050025;
    public static int gray_f2=0x7f05006d;
    public static int purple_200=0x7f050102;
    public static int purple_500=0x7f050103;
    public static int purple_700=0x7f050104;
    public static int teal_200=0x7f05011a;
    public static int teal_700=0x7f05011b;
    public static int them_color=0x7f05011e;
    public static int white=0x7f05013d;

    private color() {}
  }
  public static final class dimen {
    public static int title_size=0x7f0601b3;
    public static int ts_list_title=0x7f0601bc;

    private dimen() {}
  }
  public static final class drawable {
    public static int activity_click_icon=0x7f070056;
    public static int activity_icon=0x7f070057;
    public static int bg_department=0x7f07005a;
    public static int bg_live_feature=0x7f07005b;
    public static int bg_login=0x7f07005c;
    public static int bg_pop=0x7f07005d;
    public static int border_round_ad_n=0x7f07005e;
    public static int border_round_ad_s=0x7f07005f;
    public static int btn_question_sub=0x7f070066;
    public static int checkbox_playing=0x7f07006b;
    public static int close_icon=0x7f07006c;
    public static int cursor_def=0x7f07006d;
    public static int health_head_bg=0x7f07009b;
    public static int home_icon=0x7f07009c;
    public static int huodong_bg_1=0x7f07009d;
    public static int huodong_bg_2=0x7f07009e;
    public static int huodong_bg_3=0x7f07009f;
    public static int huodong_bg_4=0x7f0700a0;
    public static int ic_account_bg=0x7f0700a1;
    public static int ic_activity_time=0x7f0700a2;
    public static int ic_activity_top_bg=0x7f0700a3;
    public static int ic_activity_user_num=0x7f0700a4;
    public static int ic_add_channel=0x7f0700a5;
    public static int ic_audio_play=0x7f0700a6;
    public static int ic_back_black=0x7f0700a7;
    public static int ic_back_white=0x7f0700a8;
    public static int ic_child_more=0x7f0700a9;
    public static int ic_child_title_right=0x7f0700aa;
    public static int ic_close_black=0x7f0700ac;
    public static int ic_close_code_edit=0x7f0700ad;
    public static int ic_comment_left=0x7f0700ae;
    public static int ic_def_video=0x7f0700af;
    public static int ic_delete_channel=0x7f0700b0;
    public static int ic_delete_pic=0x7f0700b1;
    public static int ic_delete_search=0x7f0700b2;
    public static int ic_department_left=0x7f0700b3;
    public static int ic_detail_collect_n=0x7f0700b4;
    public static int ic_detail_collect_s=0x7f0700b5;
    public static int ic_detail_common=0x7f0700b6;
    public static int ic_detail_edit=0x7f0700b7;
    public static int ic_detail_liked_big_n=0x7f0700b8;
    public static int ic_detail_liked_big_s=0x7f0700b9;
    public static int ic_detail_liked_small_n=0x7f0700ba;
    public static int ic_detail_liked_small_s=0x7f0700bb;
    public static int ic_detail_logo=0x7f0700bc;
    public static int ic_detail_share=0x7f0700bd;
    public static int ic_detail_share_top=0x7f0700be;
    public static int ic_detail_to_top=0x7f0700bf;
    public static int ic_detail_voice=0x7f0700c0;
    public static int ic_doctor_message=0x7f0700c1;
    public static int ic_doctor_question=0x7f0700c2;
    public static int ic_doctor_question_add=0x7f0700c3;
    public static int ic_empty_common=0x7f0700c5;
    public static int ic_empty_detail_comment=0x7f0700c6;
    public static int ic_empty_doctor=0x7f0700c7;
    public static int ic_empty_health=0x7f0700c8;
    public static int ic_found_disease=0x7f0700c9;
    public static int ic_full_comment_n=0x7f0700ca;
    public static int ic_full_comment_s=0x7f0700cb;
    public static int ic_full_video_collect=0x7f0700cc;
    public static int ic_full_video_collect_s=0x7f0700cd;
    public static int ic_full_video_next=0x7f0700ce;
    public static int ic_full_video_ommon=0x7f0700cf;
    public static int ic_full_video_share=0x7f0700d0;
    public static int ic_full_video_zan=0x7f0700d1;
    public static int ic_full_video_zan_s=0x7f0700d2;
    public static int ic_health_down=0x7f0700d3;
    public static int ic_health_left=0x7f0700d4;
    public static int ic_home_ad_del=0x7f0700d5;
    public static int ic_home_channel=0x7f0700d6;
    public static int ic_home_epaper=0x7f0700d7;
    public static int ic_home_kx=0x7f0700d8;
    public static int ic_home_logo=0x7f0700d9;
    public static int ic_home_n=0x7f0700da;
    public static int ic_home_s=0x7f0700db;
    public static int ic_home_s_red=0x7f0700dc;
    public static int ic_home_search=0x7f0700dd;
    public static int ic_launcher_background=0x7f0700df;
    public static int ic_launcher_foreground=0x7f0700e0;
    public static int ic_live_feature=0x7f0700e1;
    public static int ic_live_n=0x7f0700e2;
    public static int ic_live_s=0x7f0700e3;
    public static int ic_live_s_red=0x7f0700e4;
    public static int ic_live_state_huifang=0x7f0700e5;
    public static int ic_live_state_yugao=0x7f0700e6;
    public static int ic_live_state_zhibozhong=0x7f0700e7;
    public static int ic_liveing_left=0x7f0700e8;
    public static int ic_liveing_replay=0x7f0700e9;
    public static int ic_login_cb_n=0x7f0700eb;
    public static int ic_login_cb_s=0x7f0700ec;
    public static int ic_login_top_bg=0x7f0700ed;
    public static int ic_login_wx=0x7f0700ee;
    public static int ic_mine_activity=0x7f0700ef;
    public static int ic_mine_article=0x7f0700f0;
    public static int ic_mine_collect=0x7f0700f1;
    public static int ic_mine_collection=0x7f0700f2;
    public static int ic_mine_comment=0x7f0700f3;
    public static int ic_mine_feedback=0x7f0700f4;
    public static int ic_mine_header_def=0x7f0700f5;
    public static int ic_mine_history=0x7f0700f6;
    public static int ic_mine_logout=0x7f0700f7;
    public static int ic_mine_message=0x7f0700f8;
    public static int ic_mine_n=0x7f0700f9;
    public static int ic_mine_notice=0x7f0700fa;
    public static int ic_mine_s=0x7f0700fb;
    public static int ic_mine_s_red=0x7f0700fc;
    public static int ic_mine_setting=0x7f0700fd;
    public static int ic_mine_subscribe=0x7f0700fe;
    public static int ic_mine_top=0x7f0700ff;
    public static int ic_mine_zans=0x7f070100;
    public static int ic_next_grey=0x7f070105;
    public static int ic_next_mine=0x7f070106;
    public static int ic_nine_choose_image=0x7f070107;
    public static int ic_pic_download=0x7f070108;
    public static int ic_pic_error_f=0x7f070109;
    public static int ic_question_add=0x7f07010a;
    public static int ic_question_n=0x7f07010b;
    public static int ic_question_s=0x7f07010c;
    public static int ic_question_topic_del=0x7f07010d;
    public static int ic_register_bg=0x7f07010e;
    public static int ic_screen=0x7f07010f;
    public static int ic_search_hot=0x7f070110;
    public static int ic_see_num=0x7f070111;
    public static int ic_share_link=0x7f070112;
    public static int ic_share_poster=0x7f070113;
    public static int ic_share_pyq=0x7f070114;
    public static int ic_share_qq=0x7f070115;
    public static int ic_share_report=0x7f070116;
    public static int ic_share_special=0x7f070117;
    public static int ic_share_wb=0x7f070118;
    public static int ic_share_wx=0x7f070119;
    public static int ic_text_size_bar=0x7f07011a;
    public static int ic_top_bg=0x7f07011c;
    public static int ic_up_version_close=0x7f07011d;
    public static int ic_version_top=0x7f07011e;
    public static int ic_video_back=0x7f07011f;
    public static int ic_video_full_close=0x7f070120;
    public static int ic_video_full_collection_n=0x7f070121;
    public static int ic_video_full_collection_s=0x7f070122;
    public static int ic_video_full_share=0x7f070123;
    public static int ic_video_full_zan_n=0x7f070124;
    public static int ic_video_full_zan_s=0x7f070125;
    public static int ic_video_n=0x7f070126;
    public static int ic_video_num=0x7f070127;
    public static int ic_video_s=0x7f070128;
    public static int ic_video_s_red=0x7f070129;
    public static int ic_video_share=0x7f07012a;
    public static int ic_video_top_bg=0x7f07012b;
    public static int ic_vodeo_full_message=0x7f07012c;
    public static int icon_health_n=0x7f07012d;
    public static int icon_health_s=0x7f07012e;
    public static int icon_paike_play=0x7f07012f;
    public static int indicator_red=0x7f070130;
    public static int indicator_white=0x7f070131;
    public static int line_blue_3dp_13dp=0x7f07016f;
    public static int line_health_left=0x7f070170;
    public static int linear_child_bg=0x7f070172;
    public static int linear_child_title_bg=0x7f070173;
    public static int linear_f26e07_ff2238=0x7f070174;
    public static int linear_theme=0x7f070175;
    public static int liner_top_header=0x7f070176;
    public static int liner_top_header_red=0x7f070177;
    public static int mine_icon=0x7f070183;
    public static int mine_page_bg=0x7f070184;
    public static int oval_80000000=0x7f07019c;
    public static int oval_da2322=0x7f07019d;
    public static int oval_white=0x7f07019e;
    public static int progress_bar_ct=0x7f0701ef;
    public static int progress_drawable=0x7f0701f0;
    public static int project_icon=0x7f0701f1;
    public static int round_0f000000_2dp_1234=0x7f0701f5;
    public static int round_1c1fc43e_2dp_1234=0x7f0701f6;
    public static int round_1cd13635_2dp_1234=0x7f0701f7;
    public static int round_1fffffff_17dp_1234=0x7f0701f8;
    public static int round_2197f1_3dp_1234=0x7f0701f9;
    public static int round_2197f1_5dp_1234=0x7f0701fa;
    public static int round_333333_15dp_1234=0x7f0701fb;
    public static int round_66f94421_15dp_1234=0x7f0701fc;
    public static int round_69f3f4f8_18dp_1234=0x7f0701fd;
    public static int round_99000000_10dp_1234=0x7f0701fe;
    public static int round_999999_3dp_1234=0x7f0701ff;
    public static int round_ba101223_2dp_1234=0x7f070200;
    public static int round_c9caca_15dp_1234=0x7f070202;
    public static int round_d2d4da_3dp_1234=0x7f070203;
    public static int round_d5d5d5_15dp_1234=0x7f070204;
    public static int round_dddddd_5dp_1234=0x7f070205;
    public static int round_e9ecff_4dp_1234=0x7f070206;
    public static int round_ebebeb_3dp_1234=0x7f070207;
    public static int round_ebeced_17dp_1234=0x7f070208;
    public static int round_ecedee_3dp_1234=0x7f070209;
    public static int round_eff0f0_2dp_1234=0x7f07020a;
    public static int round_f26e07_10dp_1234=0x7f07020b;
    public static int round_f26f07_15dp_1234=0x7f07020c;
    public static int round_f2f2f2_9dp_1234=0x7f07020d;
    public static int round_f3f4f8_15dp_1234=0x7f07020e;
    public static int round_f3f4f8_3dp_1234=0x7f07020f;
    public static int round_f5f5f5_15dp_1234=0x7f070210;
    public static int round_f5f5f5_7dp_1234=0x7f070211;
    public static int round_f94421_10dp_1234=0x7f070212;
    public static int round_f94421_4dp_1234=0x7f070213;
    public static int round_feeae3_3dp_1234=0x7f070214;
    public static int round_ffe6d9_15dp_1234=0x7f070215;
    public static int round_greyf8_4dp_1234=0x7f070216;
    public static int round_white_10dp_12=0x7f070217;
    public static int round_white_10dp_1234=0x7f070218;
    public static int round_white_10dp_34=0x7f070219;
    public static int round_white_16dp_12=0x7f07021a;
    public static int round_white_25dp_1234=0x7f07021b;
    public static int round_white_5dp_1234=0x7f07021c;
    public static int round_white_7dp_1234=0x7f07021d;
    public static int round_white_8dp_12=0x7f07021e;
    public static int scanning_icon=0x7f070232;
    public static int search_white=0x7f070233;
    public static int seek_bar_bg=0x7f070234;
    public static int seek_bar_thumb=0x7f070235;
    public static int select_bg_channel=0x7f070236;
    public static int select_bg_code_edit=0x7f070237;
    public static int select_bg_send_btn=0x7f070238;
    public static int select_bg_special_child=0x7f070239;
    public static int select_btn_login=0x7f07023a;
    public static int select_color_2197f1_9496a1=0x7f07023b;
    public static int select_color_333333_8d8d8d=0x7f07023c;
    public static int select_color_ee2f44_9496a1=0x7f07023d;
    public static int select_color_special=0x7f07023e;
    public static int select_color_white_999999=0x7f07023f;
    public static int select_icon_activity=0x7f070240;
    public static int select_icon_activity_left=0x7f070241;
    public static int select_icon_activity_right=0x7f070242;
    public static int select_icon_home=0x7f070243;
    public static int select_icon_mine=0x7f070244;
    public static int select_icon_video=0x7f070245;
    public static int select_image_cb=0x7f070246;
    public static int select_image_collection=0x7f070247;
    public static int select_image_liked_big=0x7f070248;
    public static int select_image_liked_small=0x7f070249;
    public static int select_iv_full_video_comment_zan=0x7f07024a;
    public static int shape_home_gradient_5=0x7f07024c;
    public static int shape_stroke=0x7f07024d;
    public static int share_bg_poster1=0x7f07024e;
    public static int share_poster_bottom1=0x7f07024f;
    public static int stop_icon=0x7f070250;
    public static int tes=0x7f070251;
    public static int test_logo=0x7f070254;
    public static int video_check_icon=0x7f07027e;
    public static int video_full_buttom_bg=0x7f07027f;
    public static int video_full_seekbar_thumb_bg=0x7f070280;
    public static int video_playing=0x7f070281;
    public static int view_seekbar=0x7f070282;

    private drawable() {}
  }
  public static final class id {
    public static int back=0x7f09006d;
    public static int back_tiny=0x7f090071;
    public static int banner=0x7f090072;
    public static int battery_level=0x7f09007f;
    public static int battery_time_layout=0x7f090080;
    public static int bottom_progress=0x7f090089;
    public static int bottom_seek_progress=0x7f09008a;
    public static int btn_commit=0x7f090092;
    public static int btn_jump=0x7f090094;
    public static int btn_next=0x7f090095;
    public static int btn_sms=0x7f090098;
    public static int btn_sure=0x7f090099;
    public static int card=0x7f0900a2;
    public static int clarity=0x7f0900b5;
    public static int code_view=0x7f0900ba;
    public static int current=0x7f0900cc;
    public static int et_account=0x7f090100;
    public static int et_code=0x7f090101;
    public static int et_comment=0x7f090102;
    public static int et_content=0x7f090103;
    public static int et_imageCode=0x7f090104;
    public static int et_mobile=0x7f090105;
    public static int et_name=0x7f090106;
    public static int et_nickname=0x7f090107;
    public static int et_pw=0x7f090108;
    public static int et_pwd=0x7f090109;
    public static int et_pwdAgain=0x7f09010a;
    public static int et_question=0x7f09010b;
    public static int et_report=0x7f09010c;
    public static int et_search=0x7f09010d;
    public static int et_sign=0x7f09010e;
    public static int et_smsCode=0x7f09010f;
    public static int fl_article=0x7f09013d;
    public static int fl_main=0x7f09013e;
    public static int fl_search=0x7f09013f;
    public static int fsv_font_size=0x7f09014c;
    public static int fullscreen=0x7f09014e;
    public static int img_close=0x7f09017b;
    public static int img_stop=0x7f09017c;
    public static int ivClose=0x7f09018c;
    public static int iv_1=0x7f090192;
    public static int iv_activity=0x7f090193;
    public static int iv_back=0x7f090194;
    public static int iv_cancel=0x7f090197;
    public static int iv_close=0x7f090198;
    public static int iv_collection=0x7f090199;
    public static int iv_comment=0x7f09019a;
    public static int iv_content=0x7f09019b;
    public static int iv_cover=0x7f09019c;
    public static int iv_cover2=0x7f09019d;
    public static int iv_cover3=0x7f09019e;
    public static int iv_delete=0x7f09019f;
    public static int iv_detail=0x7f0901a0;
    public static int iv_download=0x7f0901a2;
    public static int iv_empty=0x7f0901a3;
    public static int iv_head=0x7f0901a4;
    public static int iv_header=0x7f0901a5;
    public static int iv_home=0x7f0901a6;
    public static int iv_hot=0x7f0901a7;
    public static int iv_icon=0x7f0901a8;
    public static int iv_image=0x7f0901a9;
    public static int iv_imageCode=0x7f0901aa;
    public static int iv_kx=0x7f0901ab;
    public static int iv_launcher=0x7f0901ac;
    public static int iv_left=0x7f0901ad;
    public static int iv_liked=0x7f0901ae;
    public static int iv_mine=0x7f0901b0;
    public static int iv_more=0x7f0901b1;
    public static int iv_one=0x7f0901b2;
    public static int iv_p=0x7f0901b3;
    public static int iv_play=0x7f0901b5;
    public static int iv_qr_code=0x7f0901b6;
    public static int iv_select=0x7f0901b7;
    public static int iv_setting=0x7f0901b8;
    public static int iv_share=0x7f0901b9;
    public static int iv_top=0x7f0901bb;
    public static int iv_video=0x7f0901bc;
    public static int iv_videoCover=0x7f0901bd;
    public static int iv_view_num=0x7f0901be;
    public static int iv_wxLogin=0x7f0901bf;
    public static int layout_bottom=0x7f0901ce;
    public static int layout_top=0x7f0901d1;
    public static int lb_history=0x7f0901d3;
    public static int liveBanner=0x7f0901df;
    public static int ll_bottom=0x7f0901e1;
    public static int ll_c=0x7f0901e2;
    public static int ll_detail=0x7f0901e3;
    public static int ll_doctor=0x7f0901e4;
    public static int ll_font_size_1=0x7f0901e7;
    public static int ll_history=0x7f0901e8;
    public static int ll_home=0x7f0901e9;
    public static int ll_hotComment=0x7f0901ea;
    public static int ll_login=0x7f0901ec;
    public static int ll_mine=0x7f0901ed;
    public static int ll_push=0x7f0901ef;
    public static int ll_question=0x7f0901f0;
    public static int ll_replay=0x7f0901f1;
    public static int ll_result=0x7f0901f2;
    public static int ll_root=0x7f0901f3;
    public static int ll_sms=0x7f0901f4;
    public static int ll_source1=0x7f0901f5;
    public static int ll_tab=0x7f0901f6;
    public static int ll_title=0x7f0901f8;
    public static int ll_top=0x7f0901f9;
    public static int ll_video=0x7f0901fa;
    public static int ll_videoParent=0x7f0901fb;
    public static int load_detail=0x7f0901fc;
    public static int load_health=0x7f0901fd;
    public static int load_home=0x7f0901fe;
    public static int load_view=0x7f090203;
    public static int load_view_detail=0x7f090204;
    public static int loading=0x7f090205;
    public static int niv_question=0x7f09024f;
    public static int nv=0x7f09025a;
    public static int pbLoading=0x7f09026e;
    public static int pb_download=0x7f09026f;
    public static int playing_time=0x7f09027d;
    public static int poster=0x7f090281;
    public static int progressBar=0x7f090285;
    public static int refresh_health=0x7f0902ad;
    public static int refresh_layout=0x7f0902ae;
    public static int replay_text=0x7f0902b0;
    public static int retry_btn=0x7f0902b1;
    public static int retry_layout=0x7f0902b2;
    public static int rlLine=0x7f0902be;
    public static int rl_account=0x7f0902c1;
    public static int rl_agree=0x7f0902c2;
    public static int rl_bg=0x7f0902c4;
    public static int rl_bottom=0x7f0902c5;
    public static int rl_changePW=0x7f0902c6;
    public static int rl_child=0x7f0902c7;
    public static int rl_clear=0x7f0902c8;
    public static int rl_code=0x7f0902c9;
    public static int rl_collect=0x7f0902ca;
    public static int rl_comment=0x7f0902cb;
    public static int rl_destroy=0x7f0902cc;
    public static int rl_feedback=0x7f0902cd;
    public static int rl_fontSize=0x7f0902ce;
    public static int rl_header=0x7f0902cf;
    public static int rl_history=0x7f0902d0;
    public static int rl_home=0x7f0902d1;
    public static int rl_kx=0x7f0902d2;
    public static int rl_left=0x7f0902d3;
    public static int rl_living=0x7f0902d4;
    public static int rl_login=0x7f0902d5;
    public static int rl_logout=0x7f0902d6;
    public static int rl_mobile=0x7f0902d7;
    public static int rl_more=0x7f0902d8;
    public static int rl_nickName=0x7f0902d9;
    public static int rl_p=0x7f0902da;
    public static int rl_pwd=0x7f0902db;
    public static int rl_qq=0x7f0902dc;
    public static int rl_qr_code=0x7f0902dd;
    public static int rl_right=0x7f0902de;
    public static int rl_root=0x7f0902df;
    public static int rl_scale=0x7f0902e0;
    public static int rl_service=0x7f0902e1;
    public static int rl_sign=0x7f0902e2;
    public static int rl_smsCode=0x7f0902e3;
    public static int rl_sort=0x7f0902e4;
    public static int rl_time=0x7f0902e5;
    public static int rl_top=0x7f0902e6;
    public static int rl_user=0x7f0902e7;
    public static int rl_version=0x7f0902e8;
    public static int rl_wx=0x7f0902e9;
    public static int rvVideo=0x7f0902f3;
    public static int rv_about_push=0x7f0902f4;
    public static int rv_article=0x7f0902f5;
    public static int rv_child=0x7f0902f6;
    public static int rv_content=0x7f0902f7;
    public static int rv_department=0x7f0902f8;
    public static int rv_health=0x7f0902fa;
    public static int rv_hotSearch=0x7f0902fb;
    public static int rv_label=0x7f0902fc;
    public static int rv_letter=0x7f0902fd;
    public static int rv_mineChanel=0x7f0902fe;
    public static int rv_pic=0x7f0902ff;
    public static int rv_recChanel=0x7f090300;
    public static int rv_share=0x7f090301;
    public static int rv_topic=0x7f090303;
    public static int seekBar=0x7f09032b;
    public static int slv=0x7f090337;
    public static int srl_mine=0x7f090351;
    public static int start=0x7f090354;
    public static int start_layout=0x7f090358;
    public static int surface_container=0x7f090364;
    public static int tab=0x7f090366;
    public static int tab_doctor=0x7f090368;
    public static int tab_health=0x7f090369;
    public static int tab_home=0x7f09036a;
    public static int tab_live=0x7f09036b;
    public static int tab_question=0x7f09036c;
    public static int tab_video=0x7f09036d;
    public static int tb=0x7f09037d;
    public static int tb_sms=0x7f09037e;
    public static int textBanner=0x7f090385;
    public static int title=0x7f09039c;
    public static int titleView=0x7f09039f;
    public static int total=0x7f0903a9;
    public static int total_time=0x7f0903aa;
    public static int tvCount=0x7f0903b6;
    public static int tvQuestionAdd=0x7f0903b7;
    public static int tvSub=0x7f0903b9;
    public static int tvTopDes=0x7f0903bb;
    public static int tvTopTitle=0x7f0903bc;
    public static int tv_1=0x7f0903bd;
    public static int tv_2=0x7f0903be;
    public static int tv_3=0x7f0903bf;
    public static int tv_4=0x7f0903c0;
    public static int tv_5=0x7f0903c1;
    public static int tv_6=0x7f0903c2;
    public static int tv_activity=0x7f0903c6;
    public static int tv_addTopic=0x7f0903c7;
    public static int tv_agree=0x7f0903c8;
    public static int tv_author=0x7f0903c9;
    public static int tv_back=0x7f0903ca;
    public static int tv_cancel=0x7f0903cc;
    public static int tv_catch=0x7f0903cd;
    public static int tv_childName=0x7f0903ce;
    public static int tv_collect=0x7f0903cf;
    public static int tv_comment=0x7f0903d0;
    public static int tv_content=0x7f0903d2;
    public static int tv_count=0x7f0903d3;
    public static int tv_createTime=0x7f0903d4;
    public static int tv_des=0x7f0903d6;
    public static int tv_detail=0x7f0903d7;
    public static int tv_doctorName=0x7f0903d8;
    public static int tv_edit=0x7f0903da;
    public static int tv_empty=0x7f0903db;
    public static int tv_feedback=0x7f0903dc;
    public static int tv_findPW=0x7f0903dd;
    public static int tv_follow=0x7f0903df;
    public static int tv_font_size1=0x7f0903e0;
    public static int tv_font_size2=0x7f0903e1;
    public static int tv_font_size3=0x7f0903e2;
    public static int tv_hint=0x7f0903e4;
    public static int tv_history=0x7f0903e5;
    public static int tv_home=0x7f0903e6;
    public static int tv_hospital=0x7f0903e7;
    public static int tv_introduction=0x7f0903e8;
    public static int tv_keyword=0x7f0903ea;
    public static int tv_left=0x7f0903eb;
    public static int tv_letterName=0x7f0903ec;
    public static int tv_liked=0x7f0903ed;
    public static int tv_login=0x7f0903ef;
    public static int tv_loginType=0x7f0903f0;
    public static int tv_logo=0x7f0903f1;
    public static int tv_logout=0x7f0903f2;
    public static int tv_mine=0x7f0903f5;
    public static int tv_mineChannel=0x7f0903f6;
    public static int tv_mobile=0x7f0903f7;
    public static int tv_more=0x7f0903f8;
    public static int tv_more1=0x7f0903f9;
    public static int tv_name=0x7f0903fd;
    public static int tv_next=0x7f0903fe;
    public static int tv_nickname=0x7f0903ff;
    public static int tv_num=0x7f090400;
    public static int tv_preview=0x7f090401;
    public static int tv_progress=0x7f090402;
    public static int tv_qq=0x7f090404;
    public static int tv_recChannel=0x7f090405;
    public static int tv_replay=0x7f090406;
    public static int tv_replayTime=0x7f090407;
    public static int tv_retry=0x7f090408;
    public static int tv_right=0x7f090409;
    public static int tv_save=0x7f09040a;
    public static int tv_scan=0x7f09040b;
    public static int tv_search=0x7f09040c;
    public static int tv_send=0x7f09040e;
    public static int tv_share=0x7f09040f;
    public static int tv_sign=0x7f090410;
    public static int tv_small=0x7f090411;
    public static int tv_sort=0x7f090412;
    public static int tv_sourceName=0x7f090413;
    public static int tv_special=0x7f090414;
    public static int tv_stata=0x7f090415;
    public static int tv_status=0x7f090416;
    public static int tv_superBig=0x7f090417;
    public static int tv_sure=0x7f090418;
    public static int tv_t=0x7f090419;
    public static int tv_tab=0x7f09041a;
    public static int tv_time=0x7f09041c;
    public static int tv_title=0x7f09041d;
    public static int tv_topics=0x7f09041e;
    public static int tv_userNum=0x7f09041f;
    public static int tv_version=0x7f090420;
    public static int tv_video=0x7f090421;
    public static int tv_videoTime=0x7f090422;
    public static int tv_viewNum=0x7f090423;
    public static int tv_wx=0x7f090425;
    public static int tv_zan=0x7f090426;
    public static int video=0x7f090440;
    public static int videoPlayer=0x7f090441;
    public static int video_current_time=0x7f090442;
    public static int video_player=0x7f090447;
    public static int videoplayer=0x7f09044a;
    public static int viewLine=0x7f09044d;
    public static int view_bollom=0x7f09044f;
    public static int view_kx=0x7f090452;
    public static int view_line=0x7f090453;
    public static int view_video=0x7f09045a;
    public static int vp=0x7f090460;
    public static int vp_activity=0x7f090461;
    public static int vp_doctor=0x7f090462;
    public static int vp_health=0x7f090463;
    public static int vp_home=0x7f090464;
    public static int vp_live=0x7f090465;
    public static int vp_question=0x7f090466;
    public static int vp_video=0x7f090467;
    public static int webView=0x7f090468;

    private id() {}
  }
  public static final class layout {
    public static int activity_account_destroy=0x7f0c001c;
    public static int activity_agreement_web=0x7f0c001d;
    public static int activity_article_detail=0x7f0c001e;
    public static int activity_article_search=0x7f0c001f;
    public static int activity_bind_mobile=0x7f0c0020;
    public static int activity_change_mobile=0x7f0c0021;
    public static int activity_change_p_w=0x7f0c0022;
    public static int activity_channel_article=0x7f0c0023;
    public static int activity_channel_banner=0x7f0c0024;
    public static int activity_collection=0x7f0c0025;
    public static int activity_doctor_question=0x7f0c0026;
    public static int activity_doctor_question_create=0x7f0c0027;
    public static int activity_doctor_question_detail=0x7f0c0028;
    public static int activity_edit_code=0x7f0c0029;
    public static int activity_edit_mobile=0x7f0c002a;
    public static int activity_epaper=0x7f0c002b;
    public static int activity_feedback=0x7f0c002c;
    public static int activity_find_pw_activity=0x7f0c002d;
    public static int activity_font_size=0x7f0c002e;
    public static int activity_found_disease=0x7f0c002f;
    public static int activity_full_video=0x7f0c0030;
    public static int activity_h5_detail=0x7f0c0031;
    public static int activity_health_account=0x7f0c0032;
    public static int activity_health_tab=0x7f0c0033;
    public static int activity_image_code=0x7f0c0034;
    public static int activity_image_preview=0x7f0c0035;
    public static int activity_kx_list=0x7f0c0036;
    public static int activity_launcher=0x7f0c0037;
    public static int activity_live_detail=0x7f0c0038;
    public static int activity_live_preview=0x7f0c0039;
    public static int activity_login=0x7f0c003a;
    public static int activity_main=0x7f0c003b;
    public static int activity_message_center=0x7f0c003c;
    public static int activity_nickname_edit=0x7f0c003d;
    public static int activity_question_create=0x7f0c003e;
    public static int activity_read_history=0x7f0c003f;
    public static int activity_report_article=0x7f0c0040;
    public static int activity_security=0x7f0c0041;
    public static int activity_send_code=0x7f0c0042;
    public static int activity_setting=0x7f0c0043;
    public static int activity_share_poster=0x7f0c0044;
    public static int activity_special_child=0x7f0c0045;
    public static int activity_special_detail=0x7f0c0046;
    public static int activity_user_info=0x7f0c0047;
    public static int activity_user_sign_edit=0x7f0c0048;
    public static int activity_video_detail=0x7f0c0049;
    public static int activity_video_search=0x7f0c004a;
    public static int activity_web_view=0x7f0c004b;
    public static int dialog_agree=0x7f0c005f;
    public static int dialog_channel=0x7f0c0060;
    public static int dialog_download_pic=0x7f0c0061;
    public static int dialog_download_progress=0x7f0c0062;
    public static int dialog_full_video_comment=0x7f0c0063;
    public static int dialog_one_button=0x7f0c0065;
    public static int dialog_share=0x7f0c0066;
    public static int dialog_text_size=0x7f0c0067;
    public static int dialog_two_button=0x7f0c0068;
    public static int dialog_version_upgrade=0x7f0c0069;
    public static int fragment_activity_tab=0x7f0c0070;
    public static int fragment_article_list=0x7f0c0071;
    public static int fragment_article_search=0x7f0c0072;
    public static int fragment_collection=0x7f0c0073;
    public static int fragment_disease_department=0x7f0c0074;
    public static int fragment_disease_leatters=0x7f0c0075;
    public static int fragment_doctor_question_all=0x7f0c0076;
    public static int fragment_doctor_question_mine=0x7f0c0077;
    public static int fragment_e_paper=0x7f0c0078;
    public static int fragment_health_recommend=0x7f0c0079;
    public static int fragment_health_subscribe=0x7f0c007a;
    public static int fragment_health_tab=0x7f0c007b;
    public static int fragment_home=0x7f0c007c;
    public static int fragment_image_preview=0x7f0c007d;
    public static int fragment_live_introduction=0x7f0c007e;
    public static int fragment_live_list=0x7f0c007f;
    public static int fragment_mine=0x7f0c0080;
    public static int fragment_question_all=0x7f0c0081;
    public static int fragment_question_tab=0x7f0c0082;
    public static int fragment_special_tab=0x7f0c0083;
    public static int fragment_video_comment=0x7f0c0084;
    public static int fragment_video_des=0x7f0c0085;
    public static int fragment_video_list=0x7f0c0086;
    public static int fragment_video_tab=0x7f0c0087;
    public static int header_live_list=0x7f0c0088;
    public static int header_special_detail=0x7f0c0089;
    public static int header_video_search=0x7f0c0156;
    public static int include_layout_video=0x7f0c008a;
    public static int item_activity_list=0x7f0c0090;
    public static int item_article_ad=0x7f0c0091;
    public static int item_article_channel_child=0x7f0c0092;
    public static int item_article_image_bottom=0x7f0c0093;
    public static int item_article_image_right=0x7f0c0094;
    public static int item_article_image_three=0x7f0c0095;
    public static int item_article_live=0x7f0c0096;
    public static int item_article_message_center=0x7f0c0097;
    public static int item_article_news_flash=0x7f0c0098;
    public static int item_article_normal=0x7f0c0099;
    public static int item_article_special=0x7f0c009a;
    public static int item_article_video=0x7f0c009b;
    public static int item_comment=0x7f0c009c;
    public static int item_department=0x7f0c009d;
    public static int item_disease_child=0x7f0c009e;
    public static int item_disease_letters=0x7f0c009f;
    public static int item_doctor_question=0x7f0c00a0;
    public static int item_full_comment=0x7f0c00a1;
    public static int item_health_info=0x7f0c00a2;
    public static int item_health_label=0x7f0c00a3;
    public static int item_home_channel=0x7f0c00a4;
    public static int item_home_health_account=0x7f0c00a5;
    public static int item_home_health_label=0x7f0c00a6;
    public static int item_kx=0x7f0c00a7;
    public static int item_live_banner=0x7f0c00a8;
    public static int item_live_feature=0x7f0c00a9;
    public static int item_live_introduction=0x7f0c00aa;
    public static int item_live_master=0x7f0c00ab;
    public static int item_live_master_image=0x7f0c00ac;
    public static int item_nine_pic=0x7f0c00ad;
    public static int item_question_all=0x7f0c00ae;
    public static int item_question_topic=0x7f0c00af;
    public static int item_search_hot=0x7f0c00b0;
    public static int item_share_mode=0x7f0c00b1;
    public static int item_special_detail=0x7f0c00b2;
    public static int item_style_card_health_account=0x7f0c00b3;
    public static int item_tab_home=0x7f0c00b4;
    public static int item_video_comment=0x7f0c00b5;
    public static int item_video_full=0x7f0c00b6;
    public static int jzvd_full=0x7f0c00c3;
    public static int layout_jzvd_video=0x7f0c00c5;
    public static int popwindow_radio=0x7f0c0120;
    public static int tab_item_health=0x7f0c0132;
    public static int view_article_list_header=0x7f0c014d;
    public static int view_code_edit=0x7f0c014e;
    public static int view_nine_image=0x7f0c014f;
    public static int weight_comment_edit_text=0x7f0c0151;
    public static int weight_topic_edit=0x7f0c0152;

    private layout() {}
  }
  public static final class mipmap {
    public static int ic_launcher=0x7f0e0000;
    public static int ic_launcher_red=0x7f0e0001;

    private mipmap() {}
  }
  public static final class string {
    public static int app_name=0x7f11001d;
    public static int article_fail=0x7f110020;
    public static int cancel_collection=0x7f110028;
    public static int cannot_comment=0x7f110029;
    public static int cannot_like=0x7f11002a;
    public static int hint_comment=0x7f11005f;
    public static int success_collection=0x7f110116;
    public static int success_comment=0x7f110117;
    public static int success_share=0x7f110118;
    public static int success_up=0x7f110119;

    private string() {}
  }
  public static final class style {
    public static int Dialog_Bottom=0x7f1200eb;
    public static int Dialog_Fullscreen=0x7f1200ec;
    public static int Theme_morningNews=0x7f1201f5;
    public static int et_def=0x7f1202f8;
    public static int launcherStyle=0x7f1202fb;
    public static int tab_14sp=0x7f120302;
    public static int tab_home=0x7f120303;
    public static int tab_notice_history=0x7f120304;
    public static int tv_def=0x7f120305;
    public static int tv_hint=0x7f120306;
    public static int tv_home=0x7f120307;

    private style() {}
  }
  public static final class styleable {
    /** Attributes that can be used with a FontSizeView.
       <p>Includes the following attributes:</p>
       <table>
      <colgroup align="left" />
      <colgroup align="left" />
      <tr><th>Attribute</th><th>Description</th></tr>
      <tr><td><code>{@link #FontSizeView_bigSize com.fenvinia.app:bigSize}</code></td><td></td></tr>
      <tr><td><code>{@link #FontSizeView_circleColors com.fenvinia.app:circleColors}</code></td><td></td></tr>
      <tr><td><code>{@link #FontSizeView_circle_Radius com.fenvinia.app:circle_Radius}</code></td><td></td></tr>
      <tr><td><code>{@link #FontSizeView_defaultPosition com.fenvinia.app:defaultPosition}</code></td><td></td></tr>
      <tr><td><code>{@link #FontSizeView_lineColor com.fenvinia.app:lineColor}</code></td><td></td></tr>
      <tr><td><code>{@link #FontSizeView_lineWidth com.fenvinia.app:lineWidth}</code></td><td></td></tr>
      <tr><td><code>{@link #FontSizeView_smallSize com.fenvinia.app:smallSize}</code></td><td></td></tr>
      <tr><td><code>{@link #FontSizeView_standerSize com.fenvinia.app:standerSize}</code></td><td></td></tr>
      <tr><td><code>{@link #FontSizeView_textFontColor com.fenvinia.app:textFontColor}</code></td><td></td></tr>
      <tr><td><code>{@link #FontSizeView_totalCount com.fenvinia.app:totalCount}</code></td><td></td></tr>
       </table>
       @see #FontSizeView_bigSize
       @see #FontSizeView_circleColors
       @see #FontSizeView_circle_Radius
       @see #FontSizeView_defaultPosition
       @see #FontSizeView_lineColor
       @see #FontSizeView_lineWidth
       @see #FontSizeView_smallSize
       @see #FontSizeView_standerSize
       @see #FontSizeView_textFontColor
       @see #FontSizeView_totalCount
     */
    public static int[] FontSizeView = {
      0x7f030094, 0x7f0300e1, 0x7f0300e3, 0x7f030151,
      0x7f0302a3, 0x7f0302a7, 0x7f030405, 0x7f03044c,
      0x7f0304a9, 0x7f0304fc
    };
    /**
     @attr name com.fenvinia.app:bigSize
     */
    public static int FontSizeView_bigSize = 0;
    /**
     @attr name com.fenvinia.app:circleColors
     */
    public static int FontSizeView_circleColors = 1;
    /**
     @attr name com.fenvinia.app:circle_Radius
     */
    public static int FontSizeView_circle_Radius = 2;
    /**
     @attr name com.fenvinia.app:defaultPosition
     */
    public static int FontSizeView_defaultPosition = 3;
    /**
     @attr name com.fenvinia.app:lineColor
     */
    public static int FontSizeView_lineColor = 4;
    /**
     @attr name com.fenvinia.app:lineWidth
     */
    public static int FontSizeView_lineWidth = 5;
    /**
     @attr name com.fenvinia.app:smallSize
     */
    public static int FontSizeView_smallSize = 6;
    /**
     @attr name com.fenvinia.app:standerSize
     */
    public static int FontSizeView_standerSize = 7;
    /**
     @attr name com.fenvinia.app:textFontColor
     */
    public static int FontSizeView_textFontColor = 8;
    /**
     @attr name com.fenvinia.app:totalCount
     */
    public static int FontSizeView_totalCount = 9;
    /** Attributes that can be used with a NineImageView.
       <p>Includes the following attributes:</p>
       <table>
      <colgroup align="left" />
      <colgroup align="left" />
      <tr><th>Attribute</th><th>Description</th></tr>
      <tr><td><code>{@link #NineImageView_imageWidth com.fenvinia.app:imageWidth}</code></td><td></td></tr>
      <tr><td><code>{@link #NineImageView_maxNum com.fenvinia.app:maxNum}</code></td><td></td></tr>
      <tr><td><code>{@link #NineImageView_picRatio com.fenvinia.app:picRatio}</code></td><td></td></tr>
      <tr><td><code>{@link #NineImageView_readOnly com.fenvinia.app:readOnly}</code></td><td></td></tr>
       </table>
       @see #NineImageView_imageWidth
       @see #NineImageView_maxNum
       @see #NineImageView_picRatio
       @see #NineImageView_readOnly
     */
    public static int[] NineImageView = {
      0x7f030216, 0x7f0302e2, 0x7f030346, 0x7f0303a4
    };
    /**
     @attr name com.fenvinia.app:imageWidth
     */
    public static int NineImageView_imageWidth = 0;
    /**
     @attr name com.fenvinia.app:maxNum
     */
    public static int NineImageView_maxNum = 1;
    /**
     @attr name com.fenvinia.app:picRatio
     */
    public static int NineImageView_picRatio = 2;
    /**
     @attr name com.fenvinia.app:readOnly
     */
    public static int NineImageView_readOnly = 3;

    private styleable() {}
  }
  public static final class xml {
    public static int backup_rules=0x7f140000;
    public static int data_extraction_rules=0x7f140001;

    private xml() {}
  }
}
