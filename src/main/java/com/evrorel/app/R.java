package com.evrorel.app;

public final class R {
    public static final class attr {
        /**
         * <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
         * "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
         * <p>This is a private symbol.
         * @attr name com.evrorel.app:border_inside_color
         */
        public static final int border_inside_color=0x7f010001;
        /**
         * <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
         * "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
         * <p>This is a private symbol.
         * @attr name com.evrorel.app:border_outside_color
         */
        public static final int border_outside_color=0x7f010002;
        /**
         * <p>Must be a dimension value, which is a floating point number appended with a
         * unit such as <code>"<i>14.5</i>sp"</code>.
         * Available units are px (pixels), dip (density-independent pixels),
         * sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
         * <p>This may also reference a dimension resource with the value holding
         * the dimension. For more information, see
         * <a href="{@docRoot}guide/topics/resources/available-resources.html#dimension">Dimension
         * Values</a>.
         * <p>This is a private symbol.
         * @attr name com.evrorel.app:border_thickness
         */
        public static final int border_thickness=0x7f010000;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
        public static final int pulldown_auto_incremental=0x7f040004;
        /**
         * 下拉头部回滚的刷新高度
         */
        public static final int pulldown_headerview_height=0x7f040002;
        public static final int pulldown_move_deviation=0x7f040003;
    }
    public static final class drawable {
        public static final int alter_size=0x7f020000;
        public static final int alter_type=0x7f020001;
        public static final int balcony=0x7f020002;
        public static final int balcony_add=0x7f020003;
        public static final int balcony_minus=0x7f020004;
        public static final int bedroom=0x7f020005;
        public static final int bedroom_add=0x7f020006;
        public static final int bedroom_minus=0x7f020007;
        public static final int btn_back=0x7f020008;
        public static final int btn_background1=0x7f020009;
        public static final int btn_background2=0x7f02000a;
        public static final int btn_border1=0x7f02000b;
        public static final int btn_border1_1=0x7f02000c;
        public static final int btn_border2=0x7f02000d;
        public static final int btn_border2_2=0x7f02000e;
        public static final int cancel=0x7f02000f;
        public static final int default_pt=0x7f020010;
        public static final int edt_border=0x7f020011;
        public static final int failure=0x7f020012;
        public static final int fanhui=0x7f020013;
        public static final int head=0x7f020014;
        public static final int ic_back_down=0x7f020015;
        public static final int ic_back_up=0x7f020016;
        public static final int ic_hengxian=0x7f020017;
        public static final int ic_launcher=0x7f020018;
        public static final int ic_shuxian=0x7f020019;
        public static final int ic_xian=0x7f02001a;
        public static final int ic_xian_zhuye=0x7f02001b;
        public static final int ico1=0x7f02001c;
        public static final int ico1_1=0x7f02001d;
        public static final int ico2=0x7f02001e;
        public static final int ico2_2=0x7f02001f;
        public static final int ico3=0x7f020020;
        public static final int ico3_3=0x7f020021;
        public static final int ico4=0x7f020022;
        public static final int ico4_4=0x7f020023;
        public static final int ico_hint=0x7f020024;
        public static final int icoa=0x7f020025;
        public static final int kitchen=0x7f020026;
        public static final int kitchen_add=0x7f020027;
        public static final int kitchen_minus=0x7f020028;
        public static final int living=0x7f020029;
        public static final int living_add=0x7f02002a;
        public static final int living_minus=0x7f02002b;
        public static final int logo=0x7f02002c;
        public static final int main=0x7f02002d;
        public static final int part=0x7f02002e;
        public static final int pull_arrow=0x7f02002f;
        public static final int rating=0x7f020030;
        public static final int rating_bar_star=0x7f020031;
        public static final int rating_show=0x7f020032;
        public static final int select_style1=0x7f020033;
        public static final int select_style2=0x7f020034;
        public static final int select_style3=0x7f020035;
        public static final int select_style4=0x7f020036;
        public static final int select_style5=0x7f020037;
        public static final int select_style_test=0x7f020038;
        public static final int shangyiti=0x7f020039;
        public static final int show_balcony=0x7f02003a;
        public static final int show_basework=0x7f02003b;
        public static final int show_firstbedroom=0x7f02003c;
        public static final int show_guestroom=0x7f02003d;
        public static final int show_kitchen=0x7f02003e;
        public static final int show_minorbedroom=0x7f02003f;
        public static final int show_restaurant=0x7f020040;
        public static final int show_toilet=0x7f020041;
        public static final int space=0x7f020042;
        public static final int stage_is=0x7f020043;
        public static final int stage_no=0x7f020044;
        public static final int stage_point=0x7f020045;
        public static final int stage_v_is=0x7f020046;
        public static final int stage_v_no=0x7f020047;
        public static final int style=0x7f020048;
        public static final int style_c=0x7f020049;
        public static final int style_p=0x7f02004a;
        public static final int style_test_again=0x7f02004b;
        public static final int style_test_calculator=0x7f02004c;
        public static final int style_test_result_a1=0x7f02004d;
        public static final int style_test_result_a2=0x7f02004e;
        public static final int style_test_result_a3=0x7f02004f;
        public static final int style_test_result_c1=0x7f020050;
        public static final int style_test_result_c2=0x7f020051;
        public static final int style_test_result_c3=0x7f020052;
        public static final int style_test_result_e1=0x7f020053;
        public static final int style_test_result_e2=0x7f020054;
        public static final int style_test_result_e3=0x7f020055;
        public static final int style_test_result_m1=0x7f020056;
        public static final int style_test_result_m2=0x7f020057;
        public static final int style_test_result_m3=0x7f020058;
        public static final int style_test_result_r1=0x7f020059;
        public static final int style_test_result_r2=0x7f02005a;
        public static final int style_test_result_r3=0x7f02005b;
        public static final int style_test_title=0x7f02005c;
        public static final int styletest1_img1=0x7f02005d;
        public static final int styletest1_img2=0x7f02005e;
        public static final int styletest1_img3=0x7f02005f;
        public static final int styletest1_img4=0x7f020060;
        public static final int styletest1_img5=0x7f020061;
        public static final int styletest2_img1=0x7f020062;
        public static final int styletest2_img2=0x7f020063;
        public static final int styletest2_img3=0x7f020064;
        public static final int styletest2_img4=0x7f020065;
        public static final int styletest2_img5=0x7f020066;
        public static final int styletest3_img1=0x7f020067;
        public static final int styletest3_img2=0x7f020068;
        public static final int styletest3_img3=0x7f020069;
        public static final int styletest3_img4=0x7f02006a;
        public static final int styletest3_img5=0x7f02006b;
        public static final int styletest4_img1=0x7f02006c;
        public static final int styletest4_img2=0x7f02006d;
        public static final int styletest4_img3=0x7f02006e;
        public static final int styletest4_img4=0x7f02006f;
        public static final int styletest4_img5=0x7f020070;
        public static final int styletest5_img1=0x7f020071;
        public static final int styletest5_img2=0x7f020072;
        public static final int styletest5_img3=0x7f020073;
        public static final int styletest5_img4=0x7f020074;
        public static final int styletest5_img5=0x7f020075;
        public static final int styletest6_img1=0x7f020076;
        public static final int styletest6_img2=0x7f020077;
        public static final int styletest6_img3=0x7f020078;
        public static final int styletest6_img4=0x7f020079;
        public static final int styletest6_img5=0x7f02007a;
        public static final int styletest7_img1=0x7f02007b;
        public static final int styletest7_img2=0x7f02007c;
        public static final int styletest7_img3=0x7f02007d;
        public static final int styletest7_img4=0x7f02007e;
        public static final int styletest7_img5=0x7f02007f;
        public static final int styletest8_img1=0x7f020080;
        public static final int styletest8_img2=0x7f020081;
        public static final int styletest8_img3=0x7f020082;
        public static final int styletest8_img4=0x7f020083;
        public static final int styletest8_img5=0x7f020084;
        public static final int styletest9_img1=0x7f020085;
        public static final int styletest9_img2=0x7f020086;
        public static final int styletest9_img3=0x7f020087;
        public static final int styletest9_img4=0x7f020088;
        public static final int styletest9_img5=0x7f020089;
        public static final int sure=0x7f02008a;
        public static final int time_down=0x7f02008b;
        public static final int time_up=0x7f02008c;
        public static final int toilet=0x7f02008d;
        public static final int toilet_add=0x7f02008e;
        public static final int toilet_minus=0x7f02008f;
        public static final int tv_background=0x7f020090;
        public static final int tv_border1=0x7f020091;
        public static final int tv_border2=0x7f020092;
        public static final int tv_btn_background=0x7f020093;
        public static final int tv_btn_border1=0x7f020094;
        public static final int tv_btn_border2=0x7f020095;
        public static final int tv_detail_border1=0x7f020096;
        public static final int tv_detail_border2=0x7f020097;
        public static final int tv_detail_border3=0x7f020098;
        public static final int tv_title_border=0x7f020099;
        public static final int tv_title_detail_border1=0x7f02009a;
        public static final int tv_title_detail_border2=0x7f02009b;
        public static final int type=0x7f02009c;
        public static final int welcome_1=0x7f02009d;
        public static final int welcome_2=0x7f02009e;
        public static final int welcome_3=0x7f02009f;
    }
    public static final class id {
        /**
         * menu
         */
        public static final int RelativeLayout_menu=0x7f080044;
        public static final int action_settings=0x7f0801c0;
        /**
         * 提示箭头
         */
        public static final int arrow=0x7f0801bf;
        public static final int btn_areas=0x7f080032;
        public static final int btn_colors=0x7f080034;
        public static final int btn_costs=0x7f080033;
        public static final int btn_final_cancel=0x7f080137;
        public static final int btn_final_confirm=0x7f080136;
        public static final int btn_gain_offer=0x7f0800a3;
        public static final int btn_load_failed_confirm=0x7f080138;
        public static final int btn_photo_colour=0x7f080049;
        public static final int btn_photo_part=0x7f080048;
        public static final int btn_photo_space=0x7f080047;
        public static final int btn_photo_styles=0x7f080046;
        public static final int btn_present=0x7f080024;
        public static final int btn_report_stage_header_check_report=0x7f0800da;
        public static final int btn_styles=0x7f080030;
        public static final int btn_sure=0x7f08013b;
        public static final int btn_types=0x7f080031;
        public static final int edt_area=0x7f080153;
        public static final int edt_balcony1_l=0x7f08001f;
        public static final int edt_balcony1_w=0x7f080020;
        public static final int edt_balcony2_l=0x7f080022;
        public static final int edt_balcony2_w=0x7f080023;
        public static final int edt_balcony_l=0x7f08001c;
        public static final int edt_balcony_w=0x7f08001d;
        public static final int edt_firstbedroom_l=0x7f080007;
        public static final int edt_firstbedroom_w=0x7f080008;
        public static final int edt_kitchen_l=0x7f080010;
        public static final int edt_kitchen_w=0x7f080011;
        public static final int edt_livig_l=0x7f080001;
        public static final int edt_livig_w=0x7f080002;
        public static final int edt_minorbedroom1_l=0x7f08000a;
        public static final int edt_minorbedroom1_w=0x7f08000b;
        public static final int edt_minorbedroom2_l=0x7f08000d;
        public static final int edt_minorbedroom2_w=0x7f08000e;
        public static final int edt_money=0x7f080152;
        public static final int edt_phone_number=0x7f08013a;
        public static final int edt_restaurant_l=0x7f080004;
        public static final int edt_restaurant_w=0x7f080005;
        public static final int edt_toilet1_l=0x7f080016;
        public static final int edt_toilet1_w=0x7f080017;
        public static final int edt_toilet2_l=0x7f080019;
        public static final int edt_toilet2_w=0x7f08001a;
        public static final int edt_toilet_l=0x7f080013;
        public static final int edt_toilet_w=0x7f080014;
        public static final int grid_pht_colour_item_tv=0x7f0801a7;
        public static final int grid_pht_part_item_tv=0x7f0801a9;
        public static final int grid_pht_space_item_tv=0x7f0801ab;
        public static final int grid_pht_style_item_tv=0x7f0801ad;
        public static final int gridareas_item_tv=0x7f0801af;
        public static final int gridcolors_item_tv=0x7f0801b1;
        public static final int gridcosts_item_tv=0x7f0801b3;
        public static final int gridstyles_item_tv=0x7f0801b5;
        public static final int gridtypes_item_tv=0x7f0801b7;
        public static final int image=0x7f0801a1;
        public static final int imageView1=0x7f080036;
        public static final int imageView2=0x7f080038;
        public static final int imageView3=0x7f08003a;
        public static final int imageView4=0x7f08003c;
        public static final int imageView5=0x7f08003e;
        public static final int imageView6=0x7f080040;
        public static final int indicator=0x7f0801a5;
        public static final int iv_alter_size=0x7f0800a2;
        public static final int iv_alter_type=0x7f0800a1;
        public static final int iv_asia=0x7f0800eb;
        public static final int iv_balcony=0x7f08014c;
        public static final int iv_balcony_add=0x7f08014e;
        public static final int iv_balcony_minus=0x7f08014d;
        public static final int iv_bedroom=0x7f08013c;
        public static final int iv_bedroom_add=0x7f08013e;
        public static final int iv_bedroom_minus=0x7f08013d;
        public static final int iv_builder_show1=0x7f080189;
        public static final int iv_builder_show2=0x7f08018a;
        public static final int iv_builder_show3=0x7f08018b;
        public static final int iv_case_photo=0x7f080133;
        public static final int iv_chinese=0x7f0800ed;
        public static final int iv_european=0x7f0800e9;
        public static final int iv_iv=0x7f080155;
        public static final int iv_kitchen=0x7f080144;
        public static final int iv_kitchen_add=0x7f080146;
        public static final int iv_kitchen_minus=0x7f080145;
        public static final int iv_living=0x7f080140;
        public static final int iv_living_add=0x7f080142;
        public static final int iv_living_minus=0x7f080141;
        public static final int iv_modern=0x7f0800e7;
        public static final int iv_part1=0x7f080178;
        public static final int iv_part2=0x7f080179;
        public static final int iv_part3=0x7f08017a;
        public static final int iv_photo1=0x7f08004b;
        public static final int iv_photo2=0x7f08004d;
        public static final int iv_photo3=0x7f08004f;
        public static final int iv_photo4=0x7f080051;
        public static final int iv_photo5=0x7f080053;
        public static final int iv_photo6=0x7f080055;
        public static final int iv_product=0x7f08006f;
        public static final int iv_report_stage_detail_back=0x7f0800a5;
        public static final int iv_report_stage_detail_header_image=0x7f0800a9;
        public static final int iv_report_stage_detail_judge=0x7f0800c5;
        public static final int iv_report_stage_detail_p1=0x7f0800cb;
        public static final int iv_report_stage_detail_p2=0x7f0800cc;
        public static final int iv_report_stage_detail_p3=0x7f0800cd;
        public static final int iv_report_stage_header_image=0x7f0800d0;
        public static final int iv_report_stage_watch=0x7f0800e3;
        public static final int iv_rural=0x7f0800ef;
        public static final int iv_space1=0x7f080166;
        public static final int iv_space2=0x7f080167;
        public static final int iv_space3=0x7f080168;
        public static final int iv_stage_completed=0x7f08019e;
        public static final int iv_stage_paint_accept=0x7f08019b;
        public static final int iv_stage_point=0x7f0800c3;
        public static final int iv_stage_water_accept=0x7f08018f;
        public static final int iv_stage_water_inspection=0x7f08018c;
        public static final int iv_stage_waterproof_accept=0x7f080192;
        public static final int iv_stage_wood_accept=0x7f080198;
        public static final int iv_stage_wood_inspection=0x7f080195;
        public static final int iv_style=0x7f080150;
        public static final int iv_style1=0x7f08015d;
        public static final int iv_style2=0x7f08015e;
        public static final int iv_style3=0x7f08015f;
        public static final int iv_style_photo1=0x7f08016f;
        public static final int iv_style_photo2=0x7f080170;
        public static final int iv_style_photo3=0x7f080171;
        public static final int iv_style_test1_1=0x7f0800f2;
        public static final int iv_style_test1_2=0x7f0800f3;
        public static final int iv_style_test1_3=0x7f0800f4;
        public static final int iv_style_test1_4=0x7f0800f5;
        public static final int iv_style_test1_5=0x7f0800f6;
        public static final int iv_style_test1_6=0x7f0800f7;
        public static final int iv_style_test2_1=0x7f0800ff;
        public static final int iv_style_test2_2=0x7f080100;
        public static final int iv_style_test2_3=0x7f080101;
        public static final int iv_style_test2_4=0x7f080102;
        public static final int iv_style_test2_5=0x7f080103;
        public static final int iv_style_test2_6=0x7f080104;
        public static final int iv_style_test3_1=0x7f080105;
        public static final int iv_style_test3_2=0x7f080106;
        public static final int iv_style_test3_3=0x7f080107;
        public static final int iv_style_test3_4=0x7f080108;
        public static final int iv_style_test3_5=0x7f080109;
        public static final int iv_style_test3_6=0x7f08010a;
        public static final int iv_style_test4_1=0x7f08010b;
        public static final int iv_style_test4_2=0x7f08010c;
        public static final int iv_style_test4_3=0x7f08010d;
        public static final int iv_style_test4_4=0x7f08010e;
        public static final int iv_style_test4_5=0x7f08010f;
        public static final int iv_style_test4_6=0x7f080110;
        public static final int iv_style_test5_1=0x7f080111;
        public static final int iv_style_test5_2=0x7f080112;
        public static final int iv_style_test5_3=0x7f080113;
        public static final int iv_style_test5_4=0x7f080114;
        public static final int iv_style_test5_5=0x7f080115;
        public static final int iv_style_test5_6=0x7f080116;
        public static final int iv_style_test6_1=0x7f080117;
        public static final int iv_style_test6_2=0x7f080118;
        public static final int iv_style_test6_3=0x7f080119;
        public static final int iv_style_test6_4=0x7f08011a;
        public static final int iv_style_test6_5=0x7f08011b;
        public static final int iv_style_test6_6=0x7f08011c;
        public static final int iv_style_test7_1=0x7f08011d;
        public static final int iv_style_test7_2=0x7f08011e;
        public static final int iv_style_test7_3=0x7f08011f;
        public static final int iv_style_test7_4=0x7f080120;
        public static final int iv_style_test7_5=0x7f080121;
        public static final int iv_style_test7_6=0x7f080122;
        public static final int iv_style_test8_1=0x7f080123;
        public static final int iv_style_test8_2=0x7f080124;
        public static final int iv_style_test8_3=0x7f080125;
        public static final int iv_style_test8_4=0x7f080126;
        public static final int iv_style_test8_5=0x7f080127;
        public static final int iv_style_test8_6=0x7f080128;
        public static final int iv_style_test9_1=0x7f080129;
        public static final int iv_style_test9_2=0x7f08012a;
        public static final int iv_style_test9_3=0x7f08012b;
        public static final int iv_style_test9_4=0x7f08012c;
        public static final int iv_style_test9_5=0x7f08012d;
        public static final int iv_style_test9_6=0x7f08012e;
        public static final int iv_style_test_again=0x7f0800fd;
        public static final int iv_style_test_calculator=0x7f0800fe;
        public static final int iv_style_test_result1=0x7f0800fa;
        public static final int iv_style_test_result2=0x7f0800fb;
        public static final int iv_style_test_result3=0x7f0800fc;
        public static final int iv_test=0x7f0800f1;
        public static final int iv_title_stylist=0x7f080026;
        public static final int iv_toilet=0x7f080148;
        public static final int iv_toilet_add=0x7f08014a;
        public static final int iv_toilet_minus=0x7f080149;
        public static final int iv_type1=0x7f080156;
        public static final int iv_type2=0x7f080157;
        public static final int iv_type3=0x7f080158;
        public static final int lastUpdate=0x7f0801be;
        public static final int layout=0x7f0801bb;
        public static final int layout_1=0x7f0800e6;
        public static final int layout_2=0x7f0800e8;
        public static final int layout_3=0x7f0800ea;
        public static final int layout_4=0x7f0800ec;
        public static final int layout_5=0x7f0800ee;
        public static final int layout_6=0x7f0800f0;
        public static final int layout_add=0x7f08005a;
        public static final int layout_alter_balcony=0x7f08001b;
        public static final int layout_alter_balcony1=0x7f08001e;
        public static final int layout_alter_balcony2=0x7f080021;
        public static final int layout_alter_firstbedroom=0x7f080006;
        public static final int layout_alter_kitchen=0x7f08000f;
        public static final int layout_alter_living=0x7f080000;
        public static final int layout_alter_minorbedroom1=0x7f080009;
        public static final int layout_alter_minorbedroom2=0x7f08000c;
        public static final int layout_alter_restaurant=0x7f080003;
        public static final int layout_alter_toilet=0x7f080012;
        public static final int layout_alter_toilet1=0x7f080015;
        public static final int layout_alter_toilet2=0x7f080018;
        public static final int layout_balcony=0x7f080094;
        public static final int layout_balcony1=0x7f080097;
        public static final int layout_balcony2=0x7f08009a;
        public static final int layout_base=0x7f08009d;
        public static final int layout_bedroom1=0x7f080082;
        public static final int layout_bedroom2=0x7f080085;
        public static final int layout_completed=0x7f08006e;
        public static final int layout_dialog=0x7f080139;
        public static final int layout_kitchen=0x7f080088;
        public static final int layout_living=0x7f080079;
        public static final int layout_master=0x7f08007f;
        public static final int layout_nasonry=0x7f080065;
        public static final int layout_paint=0x7f08006b;
        public static final int layout_product=0x7f080058;
        public static final int layout_report_stage=0x7f0800de;
        public static final int layout_report_stage_detail_content=0x7f0800c1;
        public static final int layout_report_stage_detail_header_jungong=0x7f0800bb;
        public static final int layout_report_stage_detail_header_sup_jungong=0x7f0800b5;
        public static final int layout_report_stage_detail_photo=0x7f0800ca;
        public static final int layout_report_stage_detail_remark=0x7f0800c8;
        public static final int layout_report_stage_detail_supervisor=0x7f0800c7;
        public static final int layout_report_stage_detail_tag=0x7f0800bf;
        public static final int layout_report_stage_detail_userRemark=0x7f0800ce;
        public static final int layout_restaurant=0x7f08007c;
        public static final int layout_stage_completed=0x7f08006c;
        public static final int layout_stage_nasonry=0x7f080063;
        public static final int layout_stage_paint=0x7f080069;
        public static final int layout_stage_start=0x7f08005d;
        public static final int layout_stage_water=0x7f080060;
        public static final int layout_stage_wood=0x7f080066;
        public static final int layout_start=0x7f08005f;
        public static final int layout_toilet=0x7f08008b;
        public static final int layout_toilet1=0x7f08008e;
        public static final int layout_toilet2=0x7f080091;
        public static final int layout_water=0x7f080062;
        public static final int layout_wood=0x7f080068;
        public static final int linearLayout1=0x7f0800db;
        public static final int loadFull=0x7f0801b8;
        public static final int loading=0x7f0801a2;
        public static final int lv_building=0x7f08005b;
        public static final int lv_case_photo=0x7f08002f;
        public static final int lv_report=0x7f080181;
        public static final int lv_report_stage=0x7f0800a4;
        public static final int lv_report_stage_detail=0x7f0800a8;
        public static final int main_iv=0x7f080043;
        public static final int more=0x7f0801ba;
        public static final int noData=0x7f0801b9;
        public static final int pager=0x7f0801a3;
        public static final int photo_describe=0x7f0801a4;
        public static final int photo_pulllistview=0x7f08004a;
        public static final int pop_pht_colour_grid=0x7f0801a6;
        public static final int pop_pht_part_grid=0x7f0801a8;
        public static final int pop_pht_space_grid=0x7f0801aa;
        public static final int pop_pht_styles_grid=0x7f0801ac;
        public static final int popareas_grid=0x7f0801ae;
        public static final int popcolors_grid=0x7f0801b0;
        public static final int popcosts_grid=0x7f0801b2;
        public static final int popstyles_grid=0x7f0801b4;
        public static final int poptypes_grid=0x7f0801b6;
        public static final int pulllistview=0x7f080035;
        public static final int rb_report_stage_detail_header_attitude=0x7f0800ba;
        public static final int rb_report_stage_detail_header_construction=0x7f0800b3;
        public static final int rb_report_stage_detail_header_coordinate=0x7f0800b4;
        public static final int rb_report_stage_detail_header_offer=0x7f0800bc;
        public static final int rb_report_stage_detail_header_quality=0x7f0800b8;
        public static final int rb_report_stage_detail_header_schedule=0x7f0800b9;
        public static final int rb_report_stage_detail_header_sup_attitude=0x7f0800b6;
        public static final int rb_report_stage_detail_header_sup_offer=0x7f0800b7;
        public static final int refreshing=0x7f0801bc;
        public static final int space_list=0x7f0800a0;
        public static final int submit_list=0x7f080154;
        public static final int tab_view=0x7f08012f;
        public static final int tab_view2=0x7f080130;
        public static final int tab_view3=0x7f080131;
        public static final int tab_view4=0x7f080132;
        public static final int textView1=0x7f080037;
        public static final int textView2=0x7f080039;
        public static final int textView3=0x7f08003b;
        public static final int textView4=0x7f08003d;
        public static final int textView5=0x7f08003f;
        public static final int textView6=0x7f080041;
        public static final int tip=0x7f0801bd;
        public static final int tv_balcony=0x7f08014f;
        public static final int tv_bedroom=0x7f08013f;
        public static final int tv_builder=0x7f080188;
        public static final int tv_case_describe=0x7f08002e;
        public static final int tv_case_explain=0x7f08002d;
        public static final int tv_case_photo=0x7f080134;
        public static final int tv_check_balcony=0x7f080096;
        public static final int tv_check_balcony1=0x7f080099;
        public static final int tv_check_balcony2=0x7f08009c;
        public static final int tv_check_base=0x7f08009f;
        public static final int tv_check_bedroom1=0x7f080084;
        public static final int tv_check_bedroom2=0x7f080087;
        public static final int tv_check_kitchen=0x7f08008a;
        public static final int tv_check_living=0x7f08007b;
        public static final int tv_check_master=0x7f080081;
        public static final int tv_check_restaurant=0x7f08007e;
        public static final int tv_check_toilet=0x7f08008d;
        public static final int tv_check_toilet1=0x7f080090;
        public static final int tv_check_toilet2=0x7f080093;
        public static final int tv_completed_total=0x7f08006d;
        public static final int tv_construction_total=0x7f08005c;
        public static final int tv_detail_amount=0x7f080073;
        public static final int tv_detail_name=0x7f080072;
        public static final int tv_detail_price=0x7f080075;
        public static final int tv_detail_unit=0x7f080074;
        public static final int tv_house_address=0x7f080184;
        public static final int tv_house_area=0x7f080185;
        public static final int tv_house_owner=0x7f080182;
        public static final int tv_house_style=0x7f080187;
        public static final int tv_house_type=0x7f080186;
        public static final int tv_kitchen=0x7f080147;
        public static final int tv_living=0x7f080143;
        public static final int tv_money_balcony=0x7f080095;
        public static final int tv_money_balcony1=0x7f080098;
        public static final int tv_money_balcony2=0x7f08009b;
        public static final int tv_money_base=0x7f08009e;
        public static final int tv_money_bedroom1=0x7f080083;
        public static final int tv_money_bedroom2=0x7f080086;
        public static final int tv_money_kitchen=0x7f080089;
        public static final int tv_money_living=0x7f08007a;
        public static final int tv_money_master=0x7f080080;
        public static final int tv_money_restaurant=0x7f08007d;
        public static final int tv_money_toilet=0x7f08008c;
        public static final int tv_money_toilet1=0x7f08008f;
        public static final int tv_money_toilet2=0x7f080092;
        public static final int tv_nasonry_total=0x7f080064;
        public static final int tv_null=0x7f080135;
        public static final int tv_paint_total=0x7f08006a;
        public static final int tv_part_phtotowall=0x7f080180;
        public static final int tv_part_separate=0x7f08017b;
        public static final int tv_part_shelves=0x7f08017e;
        public static final int tv_part_stairs=0x7f08017f;
        public static final int tv_part_top=0x7f08017c;
        public static final int tv_part_window=0x7f08017d;
        public static final int tv_photo1=0x7f08004c;
        public static final int tv_photo2=0x7f08004e;
        public static final int tv_photo3=0x7f080050;
        public static final int tv_photo4=0x7f080052;
        public static final int tv_photo5=0x7f080054;
        public static final int tv_photo6=0x7f080056;
        public static final int tv_product_description=0x7f080070;
        public static final int tv_product_money=0x7f080071;
        public static final int tv_product_total=0x7f080059;
        public static final int tv_report_stage_day=0x7f0800dc;
        public static final int tv_report_stage_describe=0x7f0800e5;
        public static final int tv_report_stage_detail_comment=0x7f0800cf;
        public static final int tv_report_stage_detail_description=0x7f0800c6;
        public static final int tv_report_stage_detail_header_describe=0x7f0800bd;
        public static final int tv_report_stage_detail_header_house_area=0x7f0800ad;
        public static final int tv_report_stage_detail_header_house_style=0x7f0800af;
        public static final int tv_report_stage_detail_header_house_type=0x7f0800ae;
        public static final int tv_report_stage_detail_header_name=0x7f0800be;
        public static final int tv_report_stage_detail_header_owner=0x7f0800aa;
        public static final int tv_report_stage_detail_header_project_address=0x7f0800b1;
        public static final int tv_report_stage_detail_header_project_builder=0x7f0800b2;
        public static final int tv_report_stage_detail_header_project_name=0x7f0800b0;
        public static final int tv_report_stage_detail_header_time=0x7f0800ab;
        public static final int tv_report_stage_detail_number=0x7f0800c4;
        public static final int tv_report_stage_detail_projectName=0x7f0800c0;
        public static final int tv_report_stage_detail_suggestions=0x7f0800c9;
        public static final int tv_report_stage_detail_title_name=0x7f0800a6;
        public static final int tv_report_stage_detail_title_time=0x7f0800a7;
        public static final int tv_report_stage_finish_item=0x7f0800e0;
        public static final int tv_report_stage_header_detail_house_address=0x7f0800ac;
        public static final int tv_report_stage_header_house_address=0x7f0800d3;
        public static final int tv_report_stage_header_house_area=0x7f0800d4;
        public static final int tv_report_stage_header_house_style=0x7f0800d6;
        public static final int tv_report_stage_header_house_type=0x7f0800d5;
        public static final int tv_report_stage_header_owner=0x7f0800d1;
        public static final int tv_report_stage_header_project_address=0x7f0800d8;
        public static final int tv_report_stage_header_project_builder=0x7f0800d9;
        public static final int tv_report_stage_header_project_name=0x7f0800d7;
        public static final int tv_report_stage_header_time=0x7f0800d2;
        public static final int tv_report_stage_name=0x7f0800df;
        public static final int tv_report_stage_rectify_item=0x7f0800e1;
        public static final int tv_report_stage_rectify_name=0x7f0800e2;
        public static final int tv_report_stage_time=0x7f0800e4;
        public static final int tv_report_stage_week=0x7f0800dd;
        public static final int tv_room_name=0x7f080057;
        public static final int tv_space_balcony=0x7f08016e;
        public static final int tv_space_bedroom=0x7f08016c;
        public static final int tv_space_kitchen=0x7f08016b;
        public static final int tv_space_living=0x7f080169;
        public static final int tv_space_restaurant=0x7f08016a;
        public static final int tv_space_study=0x7f08016d;
        public static final int tv_stage_completed1=0x7f08019f;
        public static final int tv_stage_completed2=0x7f0801a0;
        public static final int tv_stage_paint_accept1=0x7f08019c;
        public static final int tv_stage_paint_accept2=0x7f08019d;
        public static final int tv_stage_water_accept1=0x7f080190;
        public static final int tv_stage_water_accept2=0x7f080191;
        public static final int tv_stage_water_inspection1=0x7f08018d;
        public static final int tv_stage_water_inspection2=0x7f08018e;
        public static final int tv_stage_waterproof_accept1=0x7f080193;
        public static final int tv_stage_waterproof_accept2=0x7f080194;
        public static final int tv_stage_wood_accept1=0x7f080199;
        public static final int tv_stage_wood_accept2=0x7f08019a;
        public static final int tv_stage_wood_inspection1=0x7f080196;
        public static final int tv_stage_wood_inspection2=0x7f080197;
        public static final int tv_start_total=0x7f08005e;
        public static final int tv_style=0x7f080151;
        public static final int tv_style_asia=0x7f080164;
        public static final int tv_style_chinese=0x7f080162;
        public static final int tv_style_european=0x7f080160;
        public static final int tv_style_japanese=0x7f080165;
        public static final int tv_style_mediterranean=0x7f080161;
        public static final int tv_style_photo_asia=0x7f080176;
        public static final int tv_style_photo_chinesse=0x7f080174;
        public static final int tv_style_photo_european=0x7f080172;
        public static final int tv_style_photo_japanese=0x7f080177;
        public static final int tv_style_photo_mediterranean=0x7f080173;
        public static final int tv_style_photo_usa=0x7f080175;
        public static final int tv_style_test_describe=0x7f0800f9;
        public static final int tv_style_test_result=0x7f0800f8;
        public static final int tv_style_usa=0x7f080163;
        public static final int tv_stylist_name=0x7f080029;
        public static final int tv_time=0x7f080183;
        public static final int tv_title=0x7f080025;
        public static final int tv_title_address=0x7f08002c;
        public static final int tv_title_area=0x7f080028;
        public static final int tv_title_cost=0x7f08002b;
        public static final int tv_title_style=0x7f08002a;
        public static final int tv_title_type=0x7f080027;
        public static final int tv_toilet=0x7f08014b;
        public static final int tv_total=0x7f080078;
        public static final int tv_type_describe=0x7f080076;
        public static final int tv_type_four=0x7f08015c;
        public static final int tv_type_money=0x7f080077;
        public static final int tv_type_small=0x7f080159;
        public static final int tv_type_three=0x7f08015b;
        public static final int tv_type_two=0x7f08015a;
        public static final int tv_water_total=0x7f080061;
        public static final int tv_wood_total=0x7f080067;
        public static final int view_stage_shuxian=0x7f0800c2;
        public static final int viewpager=0x7f080042;
        public static final int vp=0x7f080045;
    }
    public static final class layout {
        public static final int activity_alter_lw=0x7f030000;
        public static final int activity_case=0x7f030001;
        public static final int activity_case_selection=0x7f030002;
        public static final int activity_case_selection_item=0x7f030003;
        public static final int activity_install=0x7f030004;
        public static final int activity_main=0x7f030005;
        public static final int activity_menu=0x7f030006;
        public static final int activity_photo_selection=0x7f030007;
        public static final int activity_photo_selection_item=0x7f030008;
        public static final int activity_quotations_detail=0x7f030009;
        public static final int activity_quotations_detail_item=0x7f03000a;
        public static final int activity_quotations_detail_item2=0x7f03000b;
        public static final int activity_quotations_list=0x7f03000c;
        public static final int activity_report_stage=0x7f03000d;
        public static final int activity_report_stage_detail=0x7f03000e;
        public static final int activity_report_stage_detail_header=0x7f03000f;
        public static final int activity_report_stage_detail_item=0x7f030010;
        public static final int activity_report_stage_header=0x7f030011;
        public static final int activity_report_stage_item=0x7f030012;
        public static final int activity_report_stage_item_null=0x7f030013;
        public static final int activity_report_stage_item_tag=0x7f030014;
        public static final int activity_select_style=0x7f030015;
        public static final int activity_style_test1=0x7f030016;
        public static final int activity_style_test10=0x7f030017;
        public static final int activity_style_test2=0x7f030018;
        public static final int activity_style_test3=0x7f030019;
        public static final int activity_style_test4=0x7f03001a;
        public static final int activity_style_test5=0x7f03001b;
        public static final int activity_style_test6=0x7f03001c;
        public static final int activity_style_test7=0x7f03001d;
        public static final int activity_style_test8=0x7f03001e;
        public static final int activity_style_test9=0x7f03001f;
        public static final int activity_tab_view1=0x7f030020;
        public static final int activity_tab_view2=0x7f030021;
        public static final int activity_tab_view3=0x7f030022;
        public static final int activity_tab_view4=0x7f030023;
        public static final int case_listview_item=0x7f030024;
        public static final int dialog_hint=0x7f030025;
        public static final int dialog_load_failed=0x7f030026;
        public static final int dialog_present=0x7f030027;
        public static final int fragment_calculator=0x7f030028;
        public static final int fragment_more=0x7f030029;
        public static final int fragment_photot=0x7f03002a;
        public static final int fragment_report=0x7f03002b;
        public static final int fragment_report_item=0x7f03002c;
        public static final int image_detail_fragment=0x7f03002d;
        public static final int image_detail_pager=0x7f03002e;
        public static final int pop_pht_colour_list=0x7f03002f;
        public static final int pop_pht_colour_list_item=0x7f030030;
        public static final int pop_pht_part_list=0x7f030031;
        public static final int pop_pht_part_list_item=0x7f030032;
        public static final int pop_pht_space_list=0x7f030033;
        public static final int pop_pht_space_list_item=0x7f030034;
        public static final int pop_pht_styles_list=0x7f030035;
        public static final int pop_pht_styles_list_item=0x7f030036;
        public static final int popareas_list=0x7f030037;
        public static final int popareas_list_item=0x7f030038;
        public static final int popcolors_list=0x7f030039;
        public static final int popcolors_list_item=0x7f03003a;
        public static final int popcosts_list=0x7f03003b;
        public static final int popcosts_list_item=0x7f03003c;
        public static final int popstyles_list=0x7f03003d;
        public static final int popstyles_list_item=0x7f03003e;
        public static final int poptypes_list=0x7f03003f;
        public static final int poptypes_list_item=0x7f030040;
        public static final int pull_footer=0x7f030041;
        public static final int pull_header=0x7f030042;
    }
    public static final class menu {
        public static final int main=0x7f070000;
    }
    public static final class string {
        public static final int RMB=0x7f050079;
        /**
         * 右上角提示菜单 -------------
         */
        public static final int action_settings=0x7f050005;
        public static final int alter_lw=0x7f050059;
        /**
         * 应用名称
         */
        public static final int app_name=0x7f050000;
        /**
         * 首页 面积 -------------
         */
        public static final int area=0x7f05000d;
        public static final int balcony=0x7f050055;
        public static final int balcony1=0x7f050056;
        public static final int balcony2=0x7f050057;
        public static final int base=0x7f050058;
        /**
         * 首页软装空间 -------------
         */
        public static final int bedroom=0x7f05004f;
        public static final int bedroom1=0x7f050050;
        public static final int button_detail=0x7f05007a;
        public static final int calculator_area=0x7f050089;
        public static final int calculator_balcony=0x7f050090;
        public static final int calculator_bedroom=0x7f05008c;
        public static final int calculator_kitchen=0x7f05008e;
        public static final int calculator_living=0x7f05008d;
        public static final int calculator_money=0x7f050088;
        public static final int calculator_present=0x7f05008a;
        public static final int calculator_select_style=0x7f05008b;
        /**
         * 首页 计算器 -------------
         */
        public static final int calculator_title=0x7f050087;
        public static final int calculator_toilet=0x7f05008f;
        public static final int cancel=0x7f050002;
        public static final int case_address=0x7f050013;
        public static final int case_area=0x7f05000e;
        public static final int case_cost=0x7f050010;
        public static final int case_describe=0x7f050014;
        /**
         * 案例详细 -------------
         */
        public static final int case_design=0x7f050012;
        /**
         * 案例名称 -------------
         */
        public static final int case_name=0x7f050007;
        /**
         * 案例风格 -------------
         */
        public static final int case_style=0x7f05000a;
        /**
         * 案例类型 -------------
         */
        public static final int case_type=0x7f05000c;
        public static final int color=0x7f050011;
        public static final int completed_stage=0x7f050077;
        public static final int confirm=0x7f050001;
        public static final int construction=0x7f05006d;
        public static final int construction_case=0x7f05006e;
        public static final int construction_count=0x7f05006f;
        public static final int construction_price=0x7f050071;
        public static final int construction_unit=0x7f050070;
        public static final int cost=0x7f05000f;
        public static final int dialog_failed_hint_text=0x7f05007f;
        public static final int dialog_hint_condition=0x7f050081;
        public static final int dialog_hint_condition_1=0x7f050082;
        public static final int dialog_hint_condition_2=0x7f050083;
        public static final int dialog_hint_condition_3=0x7f050084;
        public static final int dialog_hint_condition_4=0x7f050085;
        public static final int dialog_hint_condition_5=0x7f050086;
        public static final int dialog_hint_request=0x7f050080;
        public static final int dialog_present_hint_phone=0x7f05007d;
        public static final int dialog_present_hint_text=0x7f05007e;
        public static final int dialog_title=0x7f05007c;
        public static final int gain_offer=0x7f05006b;
        public static final int hint=0x7f05007b;
        public static final int hint_1_4=0x7f050069;
        public static final int hint_1_8=0x7f050068;
        public static final int hint_2_4=0x7f050067;
        public static final int hint_2_8=0x7f050066;
        public static final int hint_3_0=0x7f050065;
        public static final int hint_3_4=0x7f050064;
        public static final int hint_3_5=0x7f050063;
        public static final int hint_3_6=0x7f050062;
        public static final int hint_3_8=0x7f050061;
        public static final int hint_3_9=0x7f050060;
        public static final int hint_4_5=0x7f05005f;
        public static final int kitchen=0x7f050051;
        public static final int lastUpdateTime=0x7f05003d;
        public static final int living=0x7f05004c;
        /**
         * 加载完毕 -------------
         */
        public static final int load_full=0x7f05003e;
        /**
         * 更多 -------------
         */
        public static final int load_more=0x7f050040;
        public static final int master=0x7f05004e;
        public static final int more=0x7f050004;
        public static final int nasonry_stage=0x7f050074;
        /**
         * 无数据 -------------
         */
        public static final int no_data=0x7f05003f;
        public static final int paint_stage=0x7f050076;
        /**
         * 部位 -------------
         */
        public static final int part=0x7f050016;
        public static final int part_counter=0x7f05002d;
        public static final int part_photowall=0x7f050034;
        /**
         * 隔断 -------------
         */
        public static final int part_separate=0x7f05002f;
        /**
         * 书架隔断 -------------
         */
        public static final int part_shelves=0x7f050032;
        /**
         * 楼梯 -------------
         */
        public static final int part_stairs=0x7f050033;
        public static final int part_top=0x7f050030;
        public static final int part_wall=0x7f05002e;
        /**
         * 窗户、窗帘 -------------
         */
        public static final int part_window=0x7f050031;
        /**
         * 相册名称 -------------
         */
        public static final int photo_name=0x7f050008;
        /**
         * 怎么获得 -------------
         */
        public static final int present_list=0x7f05006a;
        /**
         * 提示框获取电话号码 -------------
         */
        public static final int present_phone=0x7f050003;
        /**
         * 产品信息 -------------
         */
        public static final int product=0x7f05006c;
        /**
         * 下拉刷新 -------------
         */
        public static final int pull_to_refresh=0x7f05003b;
        public static final int quotations=0x7f050078;
        /**
         * 松开刷新 -------------
         */
        public static final int release_to_refresh=0x7f05003c;
        /**
         * 餐厅 -------------
         */
        public static final int restaurant=0x7f05004d;
        /**
         * 软装 长和宽 -------------
         */
        public static final int room_l=0x7f05005a;
        public static final int room_w=0x7f05005b;
        public static final int select_asia=0x7f050037;
        public static final int select_chinese=0x7f050039;
        public static final int select_european=0x7f050038;
        public static final int select_modern=0x7f050036;
        public static final int select_rural=0x7f05003a;
        public static final int select_style=0x7f050035;
        /**
         * 空间 -------------
         */
        public static final int space=0x7f050015;
        public static final int space_balcony=0x7f05002c;
        public static final int space_bedroom=0x7f05002a;
        /**
         * 儿童房 -------------
         */
        public static final int space_child=0x7f050025;
        public static final int space_kitchen=0x7f050029;
        /**
         * 客厅 -------------
         */
        public static final int space_living=0x7f050027;
        /**
         * 餐厅 -------------
         */
        public static final int space_restaurant=0x7f050028;
        public static final int space_study=0x7f05002b;
        public static final int space_toilet=0x7f050026;
        /**
         * 开工 -------------
         */
        public static final int start_stage=0x7f050072;
        public static final int style=0x7f050009;
        public static final int style_asia=0x7f050023;
        public static final int style_chinese=0x7f050021;
        public static final int style_european=0x7f05001f;
        public static final int style_japanese=0x7f050024;
        public static final int style_mediterranean=0x7f050020;
        public static final int style_modern=0x7f05001e;
        public static final int style_rural=0x7f05001d;
        public static final int style_test=0x7f050041;
        public static final int style_test_finish=0x7f050042;
        public static final int style_test_question1=0x7f050043;
        public static final int style_test_question2=0x7f050044;
        public static final int style_test_question3=0x7f050045;
        public static final int style_test_question4=0x7f050046;
        public static final int style_test_question5=0x7f050047;
        public static final int style_test_question6=0x7f050048;
        public static final int style_test_question7=0x7f050049;
        public static final int style_test_question8=0x7f05004a;
        public static final int style_test_question9=0x7f05004b;
        public static final int style_usa=0x7f050022;
        /**
         * 厕所 -------------
         */
        public static final int toilet=0x7f050052;
        public static final int toilet1=0x7f050053;
        public static final int toilet2=0x7f050054;
        public static final int type=0x7f05000b;
        public static final int type_duplex=0x7f05001c;
        public static final int type_four=0x7f05001a;
        public static final int type_small=0x7f050017;
        public static final int type_three=0x7f050019;
        public static final int type_two=0x7f050018;
        public static final int type_villa=0x7f05001b;
        /**
         * 首页 平米 元 -------------
         */
        public static final int unit_l=0x7f05005c;
        public static final int unit_m=0x7f05005d;
        public static final int unit_money=0x7f05005e;
        /**
         * ViewPage指标 -------------
         */
        public static final int viewpager_indicator=0x7f050006;
        public static final int water_stage=0x7f050073;
        /**
         * 木工 -------------
         */
        public static final int wood_stage=0x7f050075;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
        public static final int HintDialog=0x7f060003;
        public static final int MyRatingBar=0x7f060004;
        public static final int PresentPhoneDialog=0x7f060002;
    }
    public static final class styleable {
        /**
         * Attributes that can be used with a RoundedImageView.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #roundedimageview_border_inside_color com.evrorel.app:border_inside_color}</code></td><td>&nbsp;</td></tr>
         * <tr><td><code>{@link #roundedimageview_border_outside_color com.evrorel.app:border_outside_color}</code></td><td>&nbsp;</td></tr>
         * <tr><td><code>{@link #roundedimageview_border_thickness com.evrorel.app:border_thickness}</code></td><td>&nbsp;</td></tr>
         * </table>
         * @see #roundedimageview_border_inside_color
         * @see #roundedimageview_border_outside_color
         * @see #roundedimageview_border_thickness
         */
        public static final int[] roundedimageview={
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
         * <p>This symbol is the offset where the {@link com.evrorel.app.R.attr#border_inside_color}
         * attribute's value can be found in the {@link #roundedimageview} array.
         *
         * <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
         * "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
         * <p>This is a private symbol.
         * @attr name com.evrorel.app:border_inside_color
         */
        public static final int roundedimageview_border_inside_color=1;
        /**
         * <p>This symbol is the offset where the {@link com.evrorel.app.R.attr#border_outside_color}
         * attribute's value can be found in the {@link #roundedimageview} array.
         *
         * <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
         * "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
         * <p>This is a private symbol.
         * @attr name com.evrorel.app:border_outside_color
         */
        public static final int roundedimageview_border_outside_color=2;
        /**
         * <p>This symbol is the offset where the {@link com.evrorel.app.R.attr#border_thickness}
         * attribute's value can be found in the {@link #roundedimageview} array.
         *
         * <p>Must be a dimension value, which is a floating point number appended with a
         * unit such as <code>"<i>14.5</i>sp"</code>.
         * Available units are px (pixels), dip (density-independent pixels),
         * sp (scaled pixels based on preferred font size), in (inches), and mm (millimeters).
         * <p>This may also reference a dimension resource with the value holding
         * the dimension. For more information, see
         * <a href="{@docRoot}guide/topics/resources/available-resources.html#dimension">Dimension
         * Values</a>.
         * <p>This is a private symbol.
         * @attr name com.evrorel.app:border_thickness
         */
        public static final int roundedimageview_border_thickness=0;
    };
}
