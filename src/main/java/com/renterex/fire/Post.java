/*
 * Firebase value class for one notice, with public DATA and TITLE fields.
 */
package com.renterex.fire;

public class Post {

    public String DATA, TITLE;



    public Post(String data , String title) {

        DATA = data;
        TITLE = title;
    }

    public Post() {

    }

}
