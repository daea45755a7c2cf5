package com.pririto.applesweeper;

public final class R {
	public static final class attr {
		public static final int backgroundColor = 0x7f010000;
		public static final int keywords = 0x7f010003;
		public static final int primaryTextColor = 0x7f010001;
		public static final int refreshInterval = 0x7f010004;
		public static final int secondaryTextColor = 0x7f010002;
	}
	public static final class drawable {
		public static final int andafterdeath = 0x7f020000;
		public static final int android_cool = 0x7f020001;
		public static final int android_happy = 0x7f020002;
		public static final int android_hero = 0x7f020003;
		public static final int android_sad = 0x7f020004;
		public static final int apple_sweeper_logo = 0x7f020005;
		public static final int button_background = 0x7f020006;
		public static final int button_background_touched = 0x7f020007;
		public static final int button_states = 0x7f020008;
		public static final int droid_button = 0x7f020009;
		public static final int droid_button_states = 0x7f02000a;
		public static final int droid_button_touched = 0x7f02000b;
		public static final int hiden_parcel = 0x7f02000c;
		public static final int icon = 0x7f02000d;
		public static final int little_apple_sweeper_logo = 0x7f02000e;
		public static final int logo = 0x7f02000f;
		public static final int menu_back6 = 0x7f020010;
		public static final int menu_back7 = 0x7f020011;
		public static final int opened_parcel = 0x7f020012;
		public static final int parcel_mined = 0x7f020013;
		public static final int player_fail = 0x7f020014;
		public static final int player_winner = 0x7f020015;
		public static final int smiley_button_states = 0x7f020016;
		public static final int square_blue = 0x7f020017;
		public static final int square_grey = 0x7f020018;
		public static final int square_touched = 0x7f020019;
		public static final int square_untouched = 0x7f02001a;
	}
	public static final class id {
		public static final int ScrollView01 = 0x7f05001f;
		public static final int btn_rand = 0x7f05001d;
		public static final int dial_record_new_cancel = 0x7f050002;
		public static final int dial_record_new_edit = 0x7f050000;
		public static final int dial_record_new_ok = 0x7f050001;
		public static final int dial_record_store_am_categ_name = 0x7f050007;
		public static final int dial_record_store_am_name = 0x7f050008;
		public static final int dial_record_store_am_time = 0x7f050009;
		public static final int dial_record_store_beg_categ_name = 0x7f050004;
		public static final int dial_record_store_beg_name = 0x7f050005;
		public static final int dial_record_store_beg_time = 0x7f050006;
		public static final int dial_record_store_close = 0x7f05000d;
		public static final int dial_record_store_profi_categ_name = 0x7f05000a;
		public static final int dial_record_store_profi_name = 0x7f05000b;
		public static final int dial_record_store_profi_time = 0x7f05000c;
		public static final int dial_record_store_table_layout = 0x7f050003;
		public static final int dial_reference_author_name = 0x7f05000f;
		public static final int dial_reference_author_namet = 0x7f050027;
		public static final int dial_reference_logo = 0x7f05000e;
		public static final int dial_reference_ok = 0x7f050011;
		public static final int dial_reference_second_line = 0x7f050010;
		public static final int field_ad_wrapper = 0x7f05001a;
		public static final int main_menu_ad_wrapper = 0x7f050021;
		public static final int main_menu_btn_exit = 0x7f050026;
		public static final int main_menu_btn_rec = 0x7f050024;
		public static final int main_menu_btn_ref = 0x7f050025;
		public static final int main_menu_btn_res = 0x7f050023;
		public static final int main_menu_btn_stng = 0x7f050022;
		public static final int maintable = 0x7f050020;
		public static final int spec_game_set_cancel_btn = 0x7f050019;
		public static final int spec_game_set_cells_edit = 0x7f050013;
		public static final int spec_game_set_cells_txt = 0x7f050012;
		public static final int spec_game_set_mines_edit = 0x7f050017;
		public static final int spec_game_set_mines_txt = 0x7f050016;
		public static final int spec_game_set_rows_edit = 0x7f050015;
		public static final int spec_game_set_rows_txt = 0x7f050014;
		public static final int spec_game_set_start_btn = 0x7f050018;
		public static final int stng_page_ad_wrapper = 0x7f050028;
		public static final int stng_page_btn_am = 0x7f05002a;
		public static final int stng_page_btn_back = 0x7f05002d;
		public static final int stng_page_btn_beg = 0x7f050029;
		public static final int stng_page_btn_profi = 0x7f05002b;
		public static final int stng_page_btn_spec = 0x7f05002c;
		public static final int tv_min_rem_num = 0x7f05001c;
		public static final int tv_min_rem_txt = 0x7f05001b;
		public static final int tv_time = 0x7f05001e;
	}
	public static final class layout {
		public static final int dial_record_new = 0x7f030000;
		public static final int dial_record_store = 0x7f030001;
		public static final int dial_reference = 0x7f030002;
		public static final int dial_spec_game_set = 0x7f030003;
		public static final int field = 0x7f030004;
		public static final int main_menu_page = 0x7f030005;
		public static final int rec_original = 0x7f030006;
		public static final int reference_orig = 0x7f030007;
		public static final int stng_page = 0x7f030008;
	}
	public static final class string {
		public static final int app_name = 0x7f040000;
		public static final int dead_mes = 0x7f040001;
		public static final int field_mines_succes = 0x7f040002;
		public static final int player_won = 0x7f040003;
		public static final int succes_mes = 0x7f040004;
		public static final int mes_to_undead = 0x7f040005;
		public static final int oblivious_mes = 0x7f040006;
		public static final int btn_rand_text = 0x7f040007;
		public static final int mines_rem_txt = 0x7f040008;
		public static final int open_par_dial_mes = 0x7f040009;
		public static final int open_par_dial_open_btn = 0x7f04000a;
		public static final int open_par_dial_match_btn = 0x7f04000b;
		public static final int main_menu_title = 0x7f04000c;
		public static final int main_menu_btn_stng = 0x7f04000d;
		public static final int main_menu_btn_res = 0x7f04000e;
		public static final int main_menu_btn_rec = 0x7f04000f;
		public static final int main_menu_btn_ref = 0x7f040010;
		public static final int main_menu_btn_exit = 0x7f040011;
		public static final int main_menu_res_txt = 0x7f040012;
		public static final int stng_page_title = 0x7f040013;
		public static final int stng_page_btn_beg = 0x7f040014;
		public static final int stng_page_btn_am = 0x7f040015;
		public static final int stng_page_btn_profi = 0x7f040016;
		public static final int stng_page_btn_spec = 0x7f040017;
		public static final int stng_page_btn_back = 0x7f040018;
		public static final int spec_game_set_title = 0x7f040019;
		public static final int spec_game_set_instr = 0x7f04001a;
		public static final int spec_game_set_cells = 0x7f04001b;
		public static final int spec_game_set_rows = 0x7f04001c;
		public static final int spec_game_set_mines = 0x7f04001d;
		public static final int spec_game_set_start = 0x7f04001e;
		public static final int spec_game_set_cancel = 0x7f04001f;
		public static final int spec_game_set_bad_val = 0x7f040020;
		public static final int dial_record_store_close_txt = 0x7f040021;
		public static final int dial_record_store_record_title_txt = 0x7f040022;
		public static final int dial_record_store_beg_txt = 0x7f040023;
		public static final int dial_record_store_am_txt = 0x7f040024;
		public static final int dial_record_store_profi_txt = 0x7f040025;
		public static final int dial_record_new_title_txt = 0x7f040026;
		public static final int dial_record_new_ok_txt = 0x7f040027;
		public static final int dial_record_new_cancel_txt = 0x7f040028;
		public static final int dial_record_new_enter_name_txt = 0x7f040029;
		public static final int dial_record_new_bad_format = 0x7f04002a;
		public static final int dial_reference_title_txt = 0x7f04002b;
		public static final int dial_reference_close = 0x7f04002c;
		public static final int dial_reference_game_name = 0x7f04002d;
		public static final int dial_reference_game_author = 0x7f04002e;
	}
	public static final class styleable {
		public static final int[] com_admob_android_ads_AdView = { 0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004 };
		public static final int com_admob_android_ads_AdView_backgroundColor = 0;
		public static final int com_admob_android_ads_AdView_keywords = 3;
		public static final int com_admob_android_ads_AdView_primaryTextColor = 1;
		public static final int com_admob_android_ads_AdView_refreshInterval = 4;
		public static final int com_admob_android_ads_AdView_secondaryTextColor = 2;
	}
}
