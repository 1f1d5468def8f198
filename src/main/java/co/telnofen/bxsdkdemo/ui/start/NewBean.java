/*
 * Gson target for the app config answer; success, showWeb and url all arrive as strings.
 */
package co.telnofen.bxsdkdemo.ui.start;

// app配置接口返回的数据
public class NewBean {

    private String success;
    private String showWeb;
    private String url;

    public String getSuccess() {
        return success;
    }

    public String getShowWeb() {
        return showWeb;
    }

    public String getUrl() {
        return url;
    }
}
