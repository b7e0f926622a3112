package com.renterex.fire;

/**
 * Firebase mapping for one notice. The public fields match the keys DATA and TITLE.
 */
public class Post {

    public String DATA, TITLE;



    public Post(String S , String E) {

        DATA = S;
        TITLE = E;
    }

    /**
     * getValue(Post.class) needs this no-arg constructor.
     */
    public Post() {

    }

}
