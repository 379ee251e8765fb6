/*
 * Notes response in which data holds a list of NotesList entries and one UserData. Each note
 * points back to its source through article_id together with column_id, issue_id and special_id,
 * and it carries its own share title, content and link. Every field is read-only except
 * UserData.avatar.
 */
package com.teldevel.bean;

import com.teldevel.base.BaseBean;

import java.util.ArrayList;

/**
 * 我的笔记：笔记列表与用户信息。
 */
public class MyNotesBean extends BaseBean {
    private DataBean data;

    public DataBean getData() { return data; }

    public static class DataBean {
        private ArrayList<NotesList> notesdata;
        private UserData userdata;

        public ArrayList<NotesList> getNotesdata() { return notesdata; }
        public UserData getUserdata() { return userdata; }

        public static class NotesList {
            /**
             * notesid and last_id are strings kept per note. Neither is derived from the other.
             */
            private String notesid;
            private String content;
            private String ctime;
            private String last_id;
            /**
             * An int that reads 0 when missing, while column_id, issue_id and special_id are
             * strings. Comparisons across these ids must therefore handle the different types.
             */
            private int article_id;
            private String article_title;
            private String column_id;
            private String issue_id;
            private String special_id;
            private String share_title;
            private String share_content;
            private String share_url;

            public String getNotesid() { return notesid; }
            public String getContent() { return content; }
            public String getCtime() { return ctime; }
            public String getLast_id() { return last_id; }
            public int getArticle_id() { return article_id; }
            public String getArticle_title() { return article_title; }
            public String getColumn_id() { return column_id; }
            public String getIssue_id() { return issue_id; }
            public String getSpecial_id() { return special_id; }
            public String getShare_title() { return share_title; }
            public String getShare_content() { return share_content; }
            public String getShare_url() { return share_url; }
        }

        public static class UserData {
            private String username;
            /**
             * username and nickname are kept as separate fields, and nothing here chooses one over
             * the other.
             */
            private String nickname;
            private String avatar;

            public String getUsername() { return username; }
            public String getNickname() { return nickname; }
            public String getAvatar() { return avatar; }
            /**
             * The only settable field in this response, so a caller can replace the avatar without
             * rebuilding the object.
             */
            public void setAvatar(String avatar) { this.avatar = avatar; }
        }
    }
}
