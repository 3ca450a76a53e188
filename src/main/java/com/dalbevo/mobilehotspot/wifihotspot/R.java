package com.dalbevo.mobilehotspot.wifihotspot;

public final class R {

    private R() {
    }

    public static final class array {
        public static final int backgroundlistArray = 2130903040;

        private array() {
        }
    }

    public static final class color {
        public static final int bg = 2131099681;
        public static final int button_bg = 2131099692;
        public static final int checkbox = 2131099699;
        public static final int colorAccent = 2131099701;
        public static final int colorPrimary = 2131099702;
        public static final int colorPrimaryDark = 2131099703;
        public static final int dialog_bg = 2131099753;
        public static final int green_on = 2131099762;
        public static final int main_view_line = 2131100083;
        public static final int mainscreentextcolor = 2131100084;
        public static final int textcolor = 2131100266;
        public static final int white = 2131100269;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131165266;
        public static final int activity_vertical_margin = 2131165267;
        public static final int nav_header_height = 2131165740;
        public static final int navigation_drawer_width = 2131165741;
        public static final int slidingmenu_offset = 2131165757;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bar = 2131230810;
        public static final int box = 2131230811;
        public static final int circle_bg = 2131230820;
        public static final int custom_relative_selector = 2131230840;
        public static final int custombuttonselection = 2131230841;
        public static final int customsearchlistbox = 2131230842;
        public static final int distance = 2131230848;
        public static final int edittext = 2131230849;
        public static final int edittext2 = 2131230850;
        public static final int hotspot = 2131230853;
        public static final int hotspot_button = 2131230854;
        public static final int hotspot_on = 2131230855;
        public static final int ic_launcher_background = 2131230858;
        public static final int ic_launcher_foreground = 2131230859;
        public static final int icon_bluetooth = 2131230867;
        public static final int icon_data = 2131230868;
        public static final int icon_flightmode = 2131230869;
        public static final int icon_network = 2131230870;
        public static final int icon_setting = 2131230871;
        public static final int icon_wifi = 2131230872;
        public static final int lines_bg = 2131230873;
        public static final int list_bg = 2131230874;
        public static final int location = 2131230875;
        public static final int main = 2131230884;
        public static final int mute = 2131230905;
        public static final int passowrd_staric = 2131230919;
        public static final int setting_button = 2131230920;
        public static final int star = 2131230921;
        public static final int top_bg = 2131230926;

        private drawable() {
        }
    }

    public static final class id {
        public static final int VPN = 2131296270;
        public static final int action_settings = 2131296324;
        public static final int activity_main = 2131296328;
        public static final int activity_usage_detail = 2131296329;
        public static final int adView = 2131296330;
        public static final int atconnects_label = 2131296346;
        public static final int barImageView = 2131296351;
        public static final int button_Exit = 2131296369;
        public static final int button_bluetooth = 2131296370;
        public static final int button_connect = 2131296371;
        public static final int button_create = 2131296372;
        public static final int button_flightmode = 2131296373;
        public static final int button_hotspot = 2131296374;
        public static final int button_settings = 2131296375;
        public static final int button_sound = 2131296376;
        public static final int button_tether = 2131296377;
        public static final int button_threeg = 2131296378;
        public static final int button_wifi = 2131296379;
        public static final int chartDownload = 2131296392;
        public static final int chartPing = 2131296393;
        public static final int chartUpload = 2131296394;
        public static final int checkBoxShow = 2131296395;
        public static final int downloadTextView = 2131296447;
        public static final int drawer_layout2 = 2131296456;
        public static final int editText_hotspotname = 2131296464;
        public static final int editText_password = 2131296465;
        public static final int editText_ssid_password = 2131296466;
        public static final int exit = 2131296475;
        public static final int exitLayout = 2131296476;
        public static final int headnew1 = 2131296507;
        public static final int imageView = 2131296520;
        public static final int imageViewWifi = 2131296521;
        public static final int layout = 2131296532;
        public static final int linearLayoutAds = 2131296540;
        public static final int listView_wifi = 2131296542;
        public static final int lv = 2131296544;
        public static final int moreapp = 2131296577;
        public static final int nav_dataUsage = 2131296603;
        public static final int nav_manage = 2131296604;
        public static final int nav_share = 2131296605;
        public static final int nav_view = 2131296606;
        public static final int pingTextView = 2131296643;
        public static final int premium = 2131296646;
        public static final int privacy = 2131296647;
        public static final int progress = 2131296648;
        public static final int rateus = 2131296652;
        public static final int recycleView = 2131296655;
        public static final int setting_icon = 2131296686;
        public static final int setting_title = 2131296687;
        public static final int speed = 2131296705;
        public static final int startButton = 2131296717;
        public static final int textDataUsagge = 2131296748;
        public static final int textView = 2131296754;
        public static final int textView2 = 2131296755;
        public static final int textView3 = 2131296756;
        public static final int textViewConnection = 2131296757;
        public static final int textViewDistance = 2131296758;
        public static final int textViewLocation = 2131296759;
        public static final int textViewTraffic = 2131296760;
        public static final int textView_Password = 2131296761;
        public static final int textView_SSID = 2131296762;
        public static final int textView_SSID_Name = 2131296763;
        public static final int textView_Security = 2131296764;
        public static final int textView_progress = 2131296765;
        public static final int textView_trends_list = 2131296766;
        public static final int textviewdesc = 2131296776;
        public static final int toolbar = 2131296782;
        public static final int toprelative = 2131296785;
        public static final int uploadTextView = 2131296799;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131492892;
        public static final int activity_setting = 2131492893;
        public static final int activity_speedtest = 2131492894;
        public static final int activity_speedtest_main = 2131492895;
        public static final int activity_usage_detail = 2131492896;
        public static final int app_bar_main = 2131492897;
        public static final int hotspot = 2131492916;
        public static final int list_dialog = 2131492917;
        public static final int list_item = 2131492918;
        public static final int nav_header_main = 2131492967;
        public static final int setting_items = 2131492977;
        public static final int widget_layout = 2131492995;
        public static final int wifidialog = 2131492996;
        public static final int wifinetwork = 2131492997;

        private layout() {
        }
    }

    public static final class menu {
        public static final int global = 2131558400;
        public static final int hotspot_main = 2131558401;
        public static final int menu_main = 2131558402;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_foreground = 2131623937;
        public static final int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int adFree = 2131755035;
        public static final int airplane = 2131755036;
        public static final int all_network_interface = 2131755037;
        public static final int app_name = 2131755039;
        public static final int banner_ads = 2131755041;
        public static final int begin_test = 2131755042;
        public static final int bluetooth = 2131755043;
        public static final int buy_premium = 2131755046;
        public static final int cancel = 2131755047;
        public static final int connect = 2131755071;
        public static final int connect_label = 2131755072;
        public static final int create = 2131755074;
        public static final int data = 2131755075;
        public static final int data_usage = 2131755076;
        public static final int dialogDes = 2131755077;
        public static final int dialogTitle = 2131755078;
        public static final int distance = 2131755079;
        public static final int download = 2131755080;
        public static final int exit = 2131755082;
        public static final int gpsdescription = 2131755089;
        public static final int gpstitle = 2131755090;
        public static final int hotspot_config = 2131755092;
        public static final int hotspot_name = 2131755093;
        public static final int id_admob = 2131755095;
        public static final int intent_action_turnoff = 2131755096;
        public static final int intent_action_turnon = 2131755097;
        public static final int intent_data_host_turnoff = 2131755098;
        public static final int intent_data_host_turnon = 2131755099;
        public static final int intent_data_scheme = 2131755100;
        public static final int inter_ads = 2131755101;
        public static final int location = 2131755104;
        public static final int mobile_interface = 2131755140;
        public static final int more_apps = 2131755141;
        public static final int moreapps = 2131755142;
        public static final int navigation_drawer_close = 2131755179;
        public static final int navigation_drawer_open = 2131755180;
        public static final int needpermissions = 2131755181;
        public static final int network = 2131755182;
        public static final int network_state_label = 2131755183;
        public static final int networkid_label = 2131755184;
        public static final int no_network = 2131755185;
        public static final int offWifi = 2131755186;
        public static final int onWifi = 2131755194;
        public static final int open = 2131755195;
        public static final int passowordDescription = 2131755196;
        public static final int password = 2131755197;
        public static final int ping = 2131755203;
        public static final int privacy = 2131755204;
        public static final int problem_location = 2131755205;
        public static final int rate_us = 2131755206;
        public static final int rateus = 2131755207;
        public static final int received = 2131755208;
        public static final int restart_test = 2131755209;
        public static final int scanning = 2131755217;
        public static final int selectLanguage = 2131755219;
        public static final int select_server = 2131755220;
        public static final int settings = 2131755221;
        public static final int share = 2131755222;
        public static final int showpassword = 2131755223;
        public static final int speed_test = 2131755224;
        public static final int ssid = 2131755225;
        public static final int ssid_password = 2131755226;
        public static final int transmitted = 2131755228;
        public static final int try_again = 2131755229;
        public static final int upload = 2131755230;
        public static final int wifi = 2131755231;
        public static final int wifi_security = 2131755232;

        private string() {
        }
    }

    public static final class style {
        public static final int AlertDialogCustom = 2131820546;
        public static final int AppTheme = 2131820553;
        public static final int AppTheme_AppBarOverlay = 2131820554;
        public static final int AppTheme_NoActionBar = 2131820555;
        public static final int AppTheme_PopupOverlay = 2131820556;
        public static final int Theme_Transparent = 2131821156;
        public static final int Theme_WifiHotspotPurple = 2131821157;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951617;

        private xml() {
        }
    }
}
