package com.renterex.fire;

/**
 * One notice row: Num is the displayed position, Name the title and Details the body text.
 */
public class NoticeVar {


    private String  Name, Details, Num;


    public NoticeVar(String S0, String S1, String S2) {

        Num = S0;
        Name = S1;
        Details = S2;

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
