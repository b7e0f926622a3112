/*
 * Immutable record of four strings (number, name, details and link) set once in the constructor
 * and read through getters. The empty defaults are always overwritten, so a null argument stays
 * null.
 */
package com.renterex.fire;

public class event_var {

    private String Num = "";
    private String Name = "";
    private String Details = "";
    private  String link = "";


    public event_var(String num, String name, String details,String link) {
        Num = num;
        Name = name;
        Details = details;
        this.link = link;
    }


    public String getNum() {
        return Num;
    }

    public String getName() {
        return Name;
    }

    public String getDetails() {
        return Details;
    }
    public String getLink(){
        return  link;
    }
}
