package me.torvonex.gerami;

public final class R {
    private R() {}
    
    public static final class attr {
        private attr() {}
        public static int appWidgetInnerRadius = 0x7f030033;
        public static int appWidgetPadding = 0x7f030034;
        public static int appWidgetRadius = 0x7f030035;
    }
    
    public static final class drawable {
        private drawable() {}
        public static int background = 0x7f070054;
        public static int ic_gold = 0x7f07009c;
        public static int ic_copper = 0x7f07009b;
        public static int ic_silver = 0x7f07009e;
        public static int ic_refresh = 0x7f07009d;
        public static int gold = 0x7f070091;
        public static int copper = 0x7f070071;
        public static int silver = 0x7f0700af;
        public static int background_widget = 0x7f070055;
        public static int app_widget_inner_view_background = 0x7f070053;
        public static int app_widget_background = 0x7f070052;
        public static int example_appwidget_preview = 0x7f070072;
        public static int list_preview = 0x7f0700a0;
        public static int launch_background = 0x7f07009f;
        public static int splash = 0x7f0700b0;
        public static int android12splash = 0x7f070051;
    }
    
    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher_background = 0x7f0e0001;
        public static int ic_launcher_foreground = 0x7f0e0002;
        public static int ic_launcher_monochrome = 0x7f0e0003;
        public static int ic_notification = 0x7f0e0004;
        public static int ic_launcher = 0x7f0e0000;
    }
    
    public static final class font {
        private font() {}
        public static int estedad = 0x7f080000;
        public static int farhang_bold = 0x7f080001;
    }
    
    public static final class string {
        private string() {}
        public static int app_widget_description = 0x7f100022;
        public static int appwidget_text = 0x7f100023;
        public static int gold_description = 0x7f100052;
        public static int copper_description = 0x7f10003d;
        public static int silver_description = 0x7f10005d;
        public static int google_api_key = 0x7f100053;
        public static int google_app_id = 0x7f100054;
        public static int project_id = 0x7f10005b;
        public static int add_widget = 0x7f100020;
        public static int gcm_defaultSenderId = 0x7f10004e;
        public static int google_storage_bucket = 0x7f100056;
        public static int list_description = 0x7f100057;
        public static int google_crash_reporting_api_key = 0x7f100055;
    }
    
    public static final class id {
        private id() {}
        public static int ivRefresh = 0x7f0900f2;
        public static int tvPercent = 0x7f090178;
        public static int tvTime = 0x7f09017a;
        public static int llItem = 0x7f0900fc;
        public static int lvAssets = 0x7f0900ff;
        public static int tvName = 0x7f090177;
        public static int tvPrice = 0x7f090179;
        public static int tvTorvonex = 0x7f090176;
        public static int tvEmpty = 0x7f090175;
        public static int progressBar = 0x7f090114;
        public static int ivName = 0x7f0900f1;
        public static int ivIcon = 0x7f0900f0;
    }
    
    public static final class layout {
        private layout() {}
        public static int list_widget_item = 0x7f0c027a;
        public static int list_widget = 0x7f0c0279;
        public static int gold_widget = 0x7f0c0274;
        public static int silver_widget = 0x7f0c04d4;
        public static int copper_widget = 0x7f0c0142;
    }
    
    public static final class xml {
        private xml() {}
        public static int silver_widget_info = 0x7f130008;
        public static int copper_widget_info = 0x7f130000;
        public static int gold_widget_info = 0x7f130004;
        public static int list_widget_info = 0x7f130006;
    }
    
    public static final class color {
        private color() {}
        public static int notification_color = 0x7f05007f;
        public static int green = 0x7f05006b;
        public static int background_widget = 0x7f050021;
        public static int red = 0x7f05008b;
        public static int light_blue_900 = 0x7f050071;
        public static int light_blue_600 = 0x7f050070;
        public static int light_blue_200 = 0x7f05006e;
        public static int light_blue_50 = 0x7f05006f;
    }
    
    public static final class dimen {
        private dimen() {}
        public static int widget_margin = 0x7f060338;
    }
    
    public static final class style {
        private style() {}
        public static int Theme_Android_AppWidgetContainerParent = 0x7f11013e;
        public static int Theme_Android_AppWidgetContainer = 0x7f11013d;
        public static int Widget_Android_AppWidget_Container = 0x7f11015f;
        public static int Widget_Android_AppWidget_InnerView = 0x7f110160;
        public static int LaunchTheme = 0x7f1100c4;
        public static int WidgetTextStyle = 0x7f1101ae;
        public static int NormalTheme = 0x7f1100c5;
    }
    
    public static final class styleable {
        private styleable() {}
        public static int[] AppWidgetAttrs = {0x7f030033, 0x7f030034, 0x7f030035};
        public static int AppWidgetAttrs_appWidgetInnerRadius = 0;
        public static int AppWidgetAttrs_appWidgetPadding = 1;
        public static int AppWidgetAttrs_appWidgetRadius = 2;
    }
}
