/*
 * Gson target for the banner list answer: a code, plus entries that each hold an image URL, a
 * link, and the image width and height as strings.
 */
package co.telnofen.bxsdkdemo.ui.start;

import java.util.List;

// banner接口返回的数据
public class BannerBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String pic_url;
        private String jump_url;
        // 图片的宽和高
        public String width;
        public String height;

        public String getPic_url() {
            return pic_url;
        }

        public String getJump_url() {
            return jump_url;
        }
    }
}
