/*
 * Collects the app's server addresses and response codes as static constants. Each endpoint is a
 * base address joined to a relative path by string concatenation when the class is initialized.
 * Account, login, SMS code and password paths go under IPLOIN, including oauth/token for login and
 * oapi routes for user detail and password update. Course, class, sign-in, leave and IM paths go
 * under the biz-server tree of IP. So do the student language, honor, education and work records,
 * each with list, info, insert and update endpoints. Image download and upload, and video loading,
 * use their own addresses, so moving a service means changing one base string.
 */
package com.example.totomohiro.hnstudy.config;

/**
 * Holds only static constants, so it is used without creating an instance.
 */
public class Urls {
    /**
     * 公用网络请求结果标志
     */
    public static final int SUCCESSOCDE = 1000;

    /**
     * Kept next to SUCCESSOCDE under the same shared result heading, so a response check that
     * should accept both codes must test each one.
     */
    public static final int SUCCESSOCDE1 = 2000;

    /**
     * 接口域名
     */
    public static final String IP = "https://service.study.example/"; //基础请求域名
    /**
     * Base for the account endpoints below, from token login and SMS codes to registration, user
     * detail and password changes; its trailing slash is what separates it from the relative paths
     * appended to it.
     */
    public static final String IPLOIN = "https://oauth.study.example/"; //登陆域名

    /**
     * Ends in the fileUrl query parameter, so a file path is concatenated right after it to form
     * an image download address, as in IPIMG + path. The path is inserted exactly as given, so any
     * escaping it needs has to happen before joining.
     */
    public static final String IPIMG = "https://file.study.example/file-server/download?fileUrl="; //图片加载域名

    /**
     * Base for video loading; none of the endpoint constants in this class are built from it.
     */
    public static final String IPVI = "https://media.study.example/"; //视频下载加载域名

    /**
     * A complete upload address used as is, unlike IP and IPLOIN, which serve only as prefixes.
     */
    public static final String UPIMAGE = "https://file.study.example/file-server/upload"; //上传图片

    /**
     * 修改密码,验证后的密码
     */
    public static final String UPPWD = IPLOIN + "oapi/update-password";

    /**
     * 轮播
     */
    public static final String BANNER = IP + "biz-server/dict/list";
    /**
     * 获取版本号
     */
    public static final String UPVERSION = IP + "biz-server/app/versionverify";
    /**
     * 登陆
     */
    public static final String LOGIN = IPLOIN + "oauth/token";
    /**
     * 校验验证码
     */
    public static final String VERIFYCODE = IPLOIN + "sms/verify-code";
    /**
     * 获取验证码
     */
    public static final String SENDCODE = IPLOIN + "sms/send-code";
    /**
     * 手机是否存在
     */
    public static final String PHONEEXISTS = IPLOIN + "is-mobile-exists";
    /**
     * 注册
     */
    public static final String REGISTER = IPLOIN + "register";
    /**
     * 获取用户信息
     */
    public static final String GETUSERINFO = IPLOIN + "oapi/user-detail";
    /**
     * 获取登陆验证码
     */
    public static final String LOGINCODE = IPLOIN + "sms/send-login-code";
    /**
     * 验证码注册
     */
    public static final String RGISTERCODE = IPLOIN + "sms/send-register-code";
    /**
     * 验证码登陆
     */
    public static final String CODELOIN = IPLOIN + "sms-login";
    /**
     * 添加班级
     */
    public static final String BINDCLASS = IP + "biz-server/user-student/bind";
    /**
     * 请假
     */
    public static final String LEAVE = IP + "biz-server/leave/ask";
    /**
     * 签到
     */
    public static final String SIGNIN = IP + "biz-server/sign/sign-first";
    /**
     * 签退
     */
    public static final String SIGNBACK = IP + "biz-server/sign/sign-last";
    /**
     * 查看我的班级
     */
    public static final String MYCLASS = IP + "biz-server/classes/list";
    /**
     * 查看我的专业
     */
    public static final String MYMAJOR = IP + "biz-server/major/list";
    /**
     * 查看我的学校
     */
    public static final String MYSCHOOL = IP + "biz-server/school/list";
    /**
     * 课件页面
     */
    public static final String COURSECATALOGLIST = IP + "biz-server/course-catalog/list";
    /**
     * 获取课件视频播放地址
     */
    public static final String COURSEVIDOLIST = IP + "biz-server/course-video/list";
    /**
     * 查询录播视频播放位置
     */
    public static final String GETVIDEOPOSITION = IP + "biz-server/course-video-log/list";
    /**
     * 修改密码
     */
    public static final String UPDATAPWD = IPLOIN + "boss/updatePwd";
    /**
     * 忘记密码
     */
    public static final String FORGETPWD = IPLOIN + "boss/forgetPwd";
    /**
     * 上传录播视频播放位置
     */
    public static final String UPVIDEOTIME = IP + "biz-server/course-video-log/insert";
    /**
     * 获取首页列表
     */
    public static final String GETHOMELISAT = IP + "biz-server/course/list";
    /**
     * 获取我的课件列表
     */
    public static final String GETMYCOURELISAT = IP + "biz-server/mycourse/list";
    /**
     * 查询学习规划
     */
    public static final String GETPLANLIST = IP + "biz-server/course-plan/list";


    /**
     * 查询直播课程视频播放地址
     */
    public static final String VIDEOONLINE = IP + "biz-server/video-online/list";
    /**
     * 查询用户是否绑定班级
     */
    public static final String ISBINDCLASS = IP + "biz-server/user-student/is-bind";
    /**
     * 查询用户绑定班级的用户信息
     */
    public static final String GETBINDINfO = IP + "biz-server/student/info";
    /**
     * 修改用户资料
     */
    public static final String UPDATA_STUDENT_INFO = IP + "biz-server/student/update";
    /**
     * 新增用户资料
     */
    public static final String INSERT_STUDENT_INFO = IP + "biz-server/student/insert";
    /**
     * 修改语言
     */
    public static final String UPDATA_STUDENT_LAN = IP + "biz-server/student-lan/update";
    /**
     * 新增语言
     */
    public static final String INSERT_STUDENT_LAN = IP + "biz-server/student-lan/insert";
    /**
     * 查询语言接口
     */
    public static final String GWT_STUDENT_LAN = IP + "biz-server/student-lan/info";
    /**
     * 获取资质列表
     */
    public static final String GET_STUDENT_HONOR_LIST = IP + "biz-server/student-honor/list";
    /**
     * 获取资质info
     */
    public static final String GET_STUDENT_HONOR = IP + "biz-server/student-honor/info";
    /**
     * 编辑资质
     */
    public static final String UPDATA_STUDENT_HONOR = IP + "biz-server/student-honor/update";
    /**
     * 新增资质
     */
    public static final String INSERT_STUDENT_HONOR = IP + "biz-server/student-honor/insert";
    /**
     * 语言列表接口
     */
    public static final String GWT_STUDENT_LAN_LIST = IP + "biz-server/student-lan/list";
    /**
     * 教育经历列表接口
     */
    public static final String GWT_STUDENT_EDUCATION_LIST = IP + "biz-server/student-education/list";
    /**
     * 教育经历Info接口
     */
    public static final String GWT_STUDENT_EDUCATION = IP + "biz-server/student-education/info";
    /**
     * 编辑教育经历
     */
    public static final String UPDATA_STUDENT_EDUCATION = IP + "biz-server/student-education/update";
    /**
     * 新增教育经历
     */
    public static final String INSERT_STUDENT_EDUCATION = IP + "biz-server/student-education/insert";
    /**
     * 查询工作经验列表
     */
    public static final String GET_STUDENT_WORK_LIST = IP + "biz-server/student-work/list";
    /**
     * 查询工作经验Info
     */
    public static final String GET_STUDENT_WORK = IP + "biz-server/student-work/info";
    /**
     * 编辑工作经验
     */
    public static final String UPDATA_STUDENT_WORK = IP + "biz-server/student-work/update";
    /**
     * 新增工作经验
     */
    public static final String INSERT_STUDENT_WORK = IP + "biz-server/student-work/insert";
    /**
     * 获取IM的token
     */
    public static final String GETIMTOKEN = IP + "biz-server/im/get-token";
    /**
     * 注册IM用户
     */
    public static final String REGISTERIM = IP + "biz-server/im/create-user";
    /**
     * IM用户更新
     */
    public static final String UPDATAIM = IP + "biz-server/im/update-user";
    /**
     * 获取验证码(找回密码)
     */
    public static final String SENDCODE_PWD = IPLOIN + "/sms/send-find-password-code";

    /**
     * 获取验证码(找回密码)
     */
    public static final String BACKCODE = IPLOIN + "sms/send-find-password-code";


}
