/*
 * Holds one user log entry as a mutable bean extending BasicBO: an id, the log text, a
 * manipulation string, a location and the time it was logged, each set through the full
 * constructor or a setter and read back unchanged.
 */
package com.jalrolix.pm.database.BO;

import java.util.Date;

/**
 * Only a no-argument and a five-argument constructor exist, so a partly filled entry is built
 * empty and then filled through the setters.
 */
public class UserLog extends com.jalrolix.database.BO.BasicBO {

    // Fields    

    private Long userLogId;
    private String userLog;
    private String manipulation;
    private String location;

    private Date logTime;

    // Constructors

    /**
     * default constructor
     */
    public UserLog() {
    }

    /**
     * full constructor
     */
    public UserLog(Long userLogId, String userLog, String manipulation,
            String location, Date logTime) {
        this.userLogId = userLogId;
        this.userLog = userLog;
        this.manipulation = manipulation;
        this.location = location;

        this.logTime = logTime;
    }

    // Property accessors

    public Long getUserLogId() {
        return this.userLogId;
    }

    public void setUserLogId(Long userLogId) {
        this.userLogId = userLogId;
    }

    public String getUserLog() {
        return this.userLog;
    }

    public void setUserLog(String userLog) {
        this.userLog = userLog;
    }

    public String getManipulation() {
        return this.manipulation;
    }

    public void setManipulation(String manipulation) {
        this.manipulation = manipulation;
    }

    public String getLocation() {
        return this.location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

   

    public Date getLogTime() {
        // Returns the stored Date reference, so changing the returned object changes this entry.
        return this.logTime;
    }

    public void setLogTime(Date logTime) {
        this.logTime = logTime;
    }

}
