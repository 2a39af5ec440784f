package com.galvitor.basketballsuperstar2.Other.domain.Rename;

import com.galvitor.basketballsuperstar2.Utils.Helper;

import java.net.URI;

public class RenameEntry {
    public String urlEncrypted;
    public String desc;
    public String author;
    public String size;

    public RenameEntry(String urlEncrypted, String desc, String author, String size) {
        this.urlEncrypted = urlEncrypted;
        this.desc = desc;
        this.author = author;
        this.size = size;
    }

    /**
     * Drops the first character and the last two, then reverses: "Qcba12" becomes "abc". Needs at
     * least three characters.
     */
    private String decryptFilename(String str){
        str = str.substring(1,str.length()-2); //remove first character and last 2
        str = Helper.reverseString(str); //flip the order of the string
        return str;
    }


    /**
     * Last part must be decrypted
     */
    public String getDecryptedURL(){
        String[] tokens = urlEncrypted.split("/"); //split the url into parts
        String filename = tokens[tokens.length-1]; //get the filename

        // A dot in the last path part means it is already a plain filename, so the URL is returned
        // as is.
        if(filename.contains(".")) return urlEncrypted; //already decrypted

        //only decrypt the last part (i.e the filename)
        String encryptedPart = filename;
        String decryptedPart = this.decryptFilename(filename);

        // Keeps everything before the filename, including the final slash.
        String url = urlEncrypted.substring(0,urlEncrypted.length()-encryptedPart.length()); //get everything up to the filename
        url+=decryptedPart; //append the decrypted filename

        return url;

    }

    public String getHostOnly(){
        String domain = urlEncrypted;
        try {
            URI uri = new URI(urlEncrypted);
            domain = uri.getHost();
        }catch (Exception e){
            //do nothing
        }
        return domain;
    }
}
