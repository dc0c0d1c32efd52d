/*
 * Serializable holder for two title-and-data text pairs, with public fields and matching getters
 * and setters but no logic, so values can be read either directly or through accessors.
 */
package pribevex.livescore.liveline.Model;

import java.io.Serializable;

public class MoreLayout implements Serializable {

    /**
     * No serialVersionUID is declared, so adding, removing or renaming any of these four fields
     * changes the computed one. Data serialized before such a change then fails to deserialize.
     */
    public String oversLeftTitle, oversLeftData, partnerShipTitle, partnerShipData;

    public String getOversLeftData() {
        return oversLeftData;
    }

    public String getOversLeftTitle() {
        return oversLeftTitle;
    }

    public String getPartnerShipData() {
        return partnerShipData;
    }

    public String getPartnerShipTitle() {
        return partnerShipTitle;
    }

    public void setOversLeftData(String oversLeftData) {
        this.oversLeftData = oversLeftData;
    }

    public void setOversLeftTitle(String oversLeftTitle) {
        this.oversLeftTitle = oversLeftTitle;
    }

    public void setPartnerShipData(String partnerShipData) {
        this.partnerShipData = partnerShipData;
    }

    public void setPartnerShipTitle(String partnerShipTitle) {
        this.partnerShipTitle = partnerShipTitle;
    }
}
