/*
 * Immutable holder for one notice's display number, title and details text, as read by
 * NoticeListAdapter.
 */
package com.renterex.fire;

public class NoticeVar {


    private String  Name, Details, Num;


    public NoticeVar(String num, String name, String details) {

        Num = num;
        Name = name;
        Details = details;

    }


    public String getNum(){
        return  Num;
    }

    public String getName(){
        return  Name;
    }

    public String getDetails(){
        return  Details;
    }


}
