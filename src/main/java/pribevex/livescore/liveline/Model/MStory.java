/*
 * Holds one story record: an id, headline, intro and data path, a Header of metadata and two Image
 * entries, all values kept as Strings. Header and Image are non-static inner classes, so each
 * instance carries a hidden reference to an MStory, is created through one with story.new Image(),
 * and is written along with that story by Java serialization. header, img and ximg start null, so
 * callers must check them before reading their fields.
 */
package pribevex.livescore.liveline.Model;

import java.io.Serializable;

public class MStory implements Serializable {

    /**
     * Every Header value is a String, relatedStoriesCount and date included, so counting or date
     * handling needs parsing and must handle null.
     */
    public class Header implements Serializable {
        public String author_name;
        public String date;
        public String isE;
        public String location;
        public String relatedStoriesCount;
        public String src;
        public String storyType;
        public String topic_name;

        public String getAuthor_name() {
            return this.author_name;
        }

        public String getDate() {
            return this.date;
        }

        public String getIsE() {
            return this.isE;
        }

        public String getLocation() {
            return this.location;
        }

        public String getRelatedStoriesCount() {
            return this.relatedStoriesCount;
        }

        public String getSrc() {
            return this.src;
        }

        public String getStoryType() {
            return this.storyType;
        }

        public String getTopic_name() {
            return this.topic_name;
        }

        public void setAuthor_name(String author_name) {
            this.author_name = author_name;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setIsE(String isE) {
            this.isE = isE;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setRelatedStoriesCount(String relatedStoriesCount) {
            this.relatedStoriesCount = relatedStoriesCount;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        public void setStoryType(String storyType) {
            this.storyType = storyType;
        }

        public void setTopic_name(String topic_name) {
            this.topic_name = topic_name;
        }
    }

    /**
     * iht and iwth are Strings stored next to the ipath text; convert them before any arithmetic,
     * and expect null when they were never set.
     */
    public class Image implements Serializable {
        public String iht;
        public String ipath;
        public String iwth;

        public String getIht() {
            return this.iht;
        }

        public String getIpath() {
            return this.ipath;
        }

        public String getIwth() {
            return this.iwth;
        }

        public void setIht(String iht) {
            this.iht = iht;
        }

        public void setIpath(String ipath) {
            this.ipath = ipath;
        }

        public void setIwth(String iwth) {
            this.iwth = iwth;
        }
    }

    public String datapath;
    public Header header;
    public String hline;
    public String id;
    /**
     * img and ximg share the Image type but are separate fields; setting one leaves the other
     * unchanged and possibly null.
     */
    public Image img;
    public String intro;
    public Image ximg;

    /**
     * Accessors below return and store references unchanged, with no copy, default or null check.
     */
    public String getDatapath() {
        return this.datapath;
    }

    public Header getHeader() {
        return this.header;
    }

    public String getHline() {
        return this.hline;
    }

    public String getId() {
        return this.id;
    }

    public Image getImg() {
        return this.img;
    }

    public String getIntro() {
        return this.intro;
    }

    public Image getXimg() {
        return this.ximg;
    }

    public void setDatapath(String datapath) {
        this.datapath = datapath;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public void setHline(String hline) {
        this.hline = hline;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(Image img) {
        this.img = img;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setXimg(Image ximg) {
        this.ximg = ximg;
    }
}
