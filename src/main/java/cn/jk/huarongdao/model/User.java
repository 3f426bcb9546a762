/*
 * A key-value row: id selects the property and value holds it as text.
 */
package cn.jk.huarongdao.model;

/**
 * 用户属性，id见UserProperty
 */
public class User {
    private Long id;
    private String value;

    public User() {
    }

    public User(Long id, String value) {
        this.id = id;
        this.value = value;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
