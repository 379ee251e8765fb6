/*
 * Write-only holder: every field has a setter and none has a getter. Its values are read only by
 * whatever serializes the object into a request. All values are strings, including density and the
 * screen sizes, so callers convert numbers to text before setting them.
 */
package com.teldevel.bean;

/**
 * 随请求上报的设备信息，只由客户端填写。
 */
public class ApiDeviceInfoBean {
    private String imei;
    private String m_os_v;
    private String mac;
    private String carrier;
    private String density;
    private String device_width;
    private String device_height;
    private String vendor;
    private String model;
    private String language;
    private String aaid;

    public void setImei(String imei) { this.imei = imei; }
    public void setM_os_v(String m_os_v) { this.m_os_v = m_os_v; }
    public void setMac(String mac) { this.mac = mac; }
    public void setCarrier(String carrier) { this.carrier = carrier; }
    public void setDensity(String density) { this.density = density; }
    public void setDevice_width(String device_width) { this.device_width = device_width; }
    public void setDevice_height(String device_height) { this.device_height = device_height; }
    public void setVendor(String vendor) { this.vendor = vendor; }
    public void setModel(String model) { this.model = model; }
    public void setLanguage(String language) { this.language = language; }
    public void setAaid(String aaid) { this.aaid = aaid; }
}
