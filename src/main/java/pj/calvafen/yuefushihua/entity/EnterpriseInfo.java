/*
 * Read-only enterprise certification record. It holds the applicant's name and mobile plus the
 * organisation's name, address, phone and license, all as strings with getters only.
 */
package pj.calvafen.yuefushihua.entity;

/**
 * Enterprise certification of the user (body of getOrg).
 */
public class EnterpriseInfo {

    /**
     * Any field absent from the reply stays null.
     */
    private String name;
    private String mobile;
    private String org_name;
    private String org_address;
    private String org_tel;
    private String org_license;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrg_name() {
        return org_name;
    }

    public String getOrg_address() {
        return org_address;
    }

    public String getOrg_tel() {
        return org_tel;
    }

    public String getOrg_license() {
        return org_license;
    }
}
