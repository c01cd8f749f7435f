/*
 * Maps each page template to the path of its PDF resource. The constants form two groups, prefixed
 * WG_ and NWG_, each with numbered pages and overflow pages; the NWG_ group adds two notice pages.
 * Each constant stores one fixed path that starts with a slash and ends in .pdf, and getResource
 * returns it unchanged.
 */
package de.brinebex.enev.core.pdf.components;

public enum Pages {

    WG_1("/pages/wg_1.pdf"),
    WG_2("/pages/wg_2.pdf"),
    WG_3("/pages/wg_3.pdf"),
    WG_4("/pages/wg_4.pdf"),
    WG_5("/pages/wg_5.pdf"),
    WG_OVERFLOW_VERBRAUCH("/pages/wg_overflow_verbrauch.pdf"),
    WG_OVERFLOW_MODERNISIERUNG("/pages/wg_overflow_modernisierung.pdf"),
    WG_OVERFLOW_ERNEUERBAREENERGIEN_1("/pages/wg_overflow_erneuerbare_first.pdf"),
    WG_OVERFLOW_ERNEUERBAREENERGIEN_2("/pages/wg_overflow_erneuerbare_second.pdf"),

    NWG_1("/pages/nwg_1.pdf"),
    NWG_2("/pages/nwg_2.pdf"),
    NWG_3("/pages/nwg_3.pdf"),
    NWG_4("/pages/nwg_4.pdf"),
    NWG_5("/pages/nwg_5.pdf"),
    NWG_NOTICE_NEED("/pages/nwg_notice_need.pdf"),
    NWG_NOTICE_CONSUMPTION("/pages/nwg_notice_consumption.pdf"),
    NWG_OVERFLOW_VERBRAUCH("/pages/nwg_overflow_verbrauch.pdf"),
    NWG_OVERFLOW_ENERGIEBEDARF("/pages/nwg_overflow_bedarf.pdf"),
    NWG_OVERFLOW_GEBAEUDEZONE("/pages/nwg_overflow_gebaeudezonen.pdf"),
    NWG_OVERFLOW_GEBAEUDENUTZUNG("/pages/nwg_overflow_gebaeudenutzung.pdf"),
    NWG_OVERFLOW_MODERNISIERUNG("/pages/nwg_overflow_modernisierung.pdf"),
    NWG_OVERFLOW_ERNEUERBAREENERGIEN_1("/pages/nwg_overflow_erneuerbare_first.pdf"),
    NWG_OVERFLOW_ERNEUERBAREENERGIEN_2("/pages/nwg_overflow_erneuerbare_second.pdf");

    /**
     * Set once in the constructor and never changed afterwards.
     */
    private final String resource;

    Pages(String resource) {
        this.resource = resource;
    }

    public String getResource() {
        return resource;
    }
}
