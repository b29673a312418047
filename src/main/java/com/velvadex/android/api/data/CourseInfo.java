/*
 * Turns a course entry from the parsed output tree into a serializable object with the course's
 * counts, ids, names, stats and a list of achievements. The constructor reads direct children by
 * name, then the course_stats and user_stats groups. It builds one AchievementInfo per child of
 * user_stats/achievements, and each of those builds its own AchievementStats from a user_stats
 * child. Numbers are converted from text by the Utils helpers. Because OutputNode.find returns an
 * empty node for a missing name, absent elements reach those helpers as empty strings rather than
 * as null. The OutputNode is only read during construction and is not kept.
 */
package com.velvadex.android.api.data;

import com.velvadex.android.api.OutputNode;
import com.velvadex.android.common.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CourseInfo implements Serializable
{
    /**
     * Version tag for Java serialization; each nested class carries its own.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Numeric statistics read from one achievement's user_stats node; each value is the matching
     * child's text converted through Utils.
     */
    public static class AchievementStats implements Serializable
    {
        private static final long serialVersionUID = 1L;
        
        private double elevation;
        private double speedMax;
        private double speedMin;
        private double speedAvg;
        private double paceAvg;
        private double paceMax;
        private double paceMin;
        private double hrAvg;
        private double hrMin;
        private double hrMax;
        private int gender;
        private double duration;
        
        /**
         * Each field looks up a direct child of node by name. node must not be null, and a missing
         * child yields whatever Utils returns for an empty string.
         */
        public AchievementStats(OutputNode node)
        {
            this.elevation = Utils.strToDouble(node.find("elevation").getValue());
            this.speedMax = Utils.strToDouble(node.find("speed_max").getValue());
            this.speedMin = Utils.strToDouble(node.find("speed_min").getValue());
            this.speedAvg = Utils.strToDouble(node.find("speed_avg").getValue());
            this.paceAvg = Utils.strToDouble(node.find("pace_avg").getValue());
            this.paceMax = Utils.strToDouble(node.find("pace_max").getValue());
            this.paceMin = Utils.strToDouble(node.find("pace_min").getValue());
            this.hrAvg = Utils.strToDouble(node.find("hr_avg").getValue());
            this.hrMin = Utils.strToDouble(node.find("hr_min").getValue());
            this.hrMax = Utils.strToDouble(node.find("hr_max").getValue());
            // gender is the only integer field here and goes through strToInt instead of
            // strToDouble.
            this.gender = Utils.strToInt(node.find("gender").getValue());
            this.duration = Utils.strToDouble(node.find("duration").getValue());
        }
        
        public double getElevation()
        {
            return elevation;
        }
        
        public void setElevation(double elevation)
        {
            this.elevation = elevation;
        }
        
        public double getSpeedMax()
        {
            return speedMax;
        }
        
        public void setSpeedMax(double speedMax)
        {
            this.speedMax = speedMax;
        }
        
        public double getSpeedMin()
        {
            return speedMin;
        }
        
        public void setSpeedMin(double speedMin)
        {
            this.speedMin = speedMin;
        }
        
        public double getSpeedAvg()
        {
            return speedAvg;
        }
        
        public void setSpeedAvg(double speedAvg)
        {
            this.speedAvg = speedAvg;
        }
        
        public double getPaceAvg()
        {
            return paceAvg;
        }
        
        public void setPaceAvg(double paceAvg)
        {
            this.paceAvg = paceAvg;
        }
        
        public double getPaceMax()
        {
            return paceMax;
        }
        
        public void setPaceMax(double paceMax)
        {
            this.paceMax = paceMax;
        }
        
        public double getPaceMin()
        {
            return paceMin;
        }
        
        public void setPaceMin(double paceMin)
        {
            this.paceMin = paceMin;
        }
        
        public double getHrAvg()
        {
            return hrAvg;
        }
        
        public void setHrAvg(double hrAvg)
        {
            this.hrAvg = hrAvg;
        }
        
        public double getHrMin()
        {
            return hrMin;
        }
        
        public void setHrMin(double hrMin)
        {
            this.hrMin = hrMin;
        }
        
        public double getHrMax()
        {
            return hrMax;
        }
        
        public void setHrMax(double hrMax)
        {
            this.hrMax = hrMax;
        }
        
        public int getGender()
        {
            return gender;
        }
        
        public void setGender(int gender)
        {
            this.gender = gender;
        }
        
        public double getDuration()
        {
            return duration;
        }
        
        public void setDuration(double duration)
        {
            this.duration = duration;
        }
    }
    
    /**
     * Describes one awarded achievement: text fields copied as read, two references converted to
     * long, and the nested stats.
     */
    public static class AchievementInfo implements Serializable
    {
        private static final long serialVersionUID = 1L;
        private String awardDate;
        private String shortName;
        private String title;
        private long workoutRef;
        private long userRef;
        private AchievementStats stats;
        
        public AchievementInfo(OutputNode node)
        {
            // Text fields keep the raw value, which is an empty string when the child is absent.
            this.awardDate = node.find("award_date").getValue();
            this.shortName = node.find("short_name").getValue();
            this.title = node.find("title").getValue();
            // Both references are stored as long after conversion with Utils.strToLong.
            this.workoutRef = Utils.strToLong(node.find("workout_ref").getValue());
            this.userRef = Utils.strToLong(node.find("user_ref").getValue());
            
            OutputNode statsNode = node.find("user_stats");
            
            // find never returns null, so this branch always runs; stats is built even when
            // user_stats is absent, with every value converted from an empty string.
            if (statsNode != null)
            {
                this.stats = new AchievementStats(statsNode);
            }
        }
        
        public String getAwardDate()
        {
            return awardDate;
        }
        
        public void setAwardDate(String awardDate)
        {
            this.awardDate = awardDate;
        }
        
        public String getShortName()
        {
            return shortName;
        }
        
        public void setShortName(String shortName)
        {
            this.shortName = shortName;
        }
        
        public String getTitle()
        {
            return title;
        }
        
        public void setTitle(String title)
        {
            this.title = title;
        }
        
        public long getWorkoutRef()
        {
            return workoutRef;
        }
        
        public void setWorkoutRef(long workoutRef)
        {
            this.workoutRef = workoutRef;
        }
        
        public long getUserRef()
        {
            return userRef;
        }
        
        public void setUserRef(long userRef)
        {
            this.userRef = userRef;
        }
        
        /**
         * Not null for objects built by the constructor, though setStats can replace it with null.
         */
        public AchievementStats getStats()
        {
            return stats;
        }

        public void setStats(AchievementStats stats)
        {
            this.stats = stats;
        }
    }
    
    /**
     * Course-level fields: the int values come from direct children of the node, and the float
     * values from course_stats and user_stats.
     */
    private int userCount;
    private String courseName;
    private String creatorName;
    private int totalCount;
    private int creatorTypeId;
    private int creatorId;
    private int courseId;
    private float grade;
    private float distance;
    private float elevationDiff;
    private float climbCategory;
    private String courseThumbnail;
    private float points;
    /**
     * Holds an ArrayList of Serializable AchievementInfo objects, so the whole course can be
     * serialized.
     */
    private List<AchievementInfo> achievements;
    
    
    public CourseInfo(OutputNode node)
    {
        // Top-level values are direct children of node; the names and thumbnail stay as raw
        // strings.
        this.userCount = Utils.strToInt(node.find("user_count").getValue());
        this.courseName = node.find("course_name").getValue();
        this.creatorName = node.find("creator_name").getValue();
        this.courseThumbnail = node.find("course_thumbnail").getValue();
        this.totalCount = Utils.strToInt(node.find("total_count").getValue());
        this.creatorTypeId = Utils.strToInt(node.find("creator_type_id").getValue());
        this.creatorId = Utils.strToInt(node.find("creator_id").getValue());
        this.courseId = Utils.strToInt(node.find("course_id").getValue());
            
        // Grade, distance, elevation difference and climb category come from the course_stats
        // child. If that child is missing, find's empty node makes each of them a conversion of an
        // empty string.
        OutputNode courseStatsNode = node.find("course_stats");
    
        this.grade = Utils.strToFloat(courseStatsNode.find("grade").getValue());
        this.distance = Utils.strToFloat(courseStatsNode.find("distance").getValue());
        this.elevationDiff = Utils.strToFloat(courseStatsNode.find("elevation_diff").getValue());
        this.climbCategory = Utils.strToFloat(courseStatsNode.find("climb_category").getValue());
        
        // The user_stats child supplies points and holds the achievements list.
        OutputNode userStatsNode = node.find("user_stats");
        
        this.points = Utils.strToFloat(userStatsNode.find("points").getValue());
        
        // The list is always created, so getAchievementsSize and getAchievement work even with no
        // achievements.
        achievements = new ArrayList<AchievementInfo>();

        //achievements
        if (achievements!=null)
        {
            // Each direct child of achievements becomes one AchievementInfo, in document order;
            // with no achievements element the list stays empty.
            OutputNode achievementsNode = userStatsNode.find("achievements");
            for(OutputNode curNode : achievementsNode.getChildren())
            {
                achievements.add(new AchievementInfo(curNode));
            }
        }
    }
    
    public int getAchievementsSize()
    {
        // Returns 0 when the achievements node was missing or had no children.
        return achievements.size();
    }
    
    public AchievementInfo getAchievement(int index)
    {
        // An index past the end gives null instead of an exception; a negative index still reaches
        // ArrayList.get, which throws IndexOutOfBoundsException.
        return (index < achievements.size()) ? achievements.get(index) : null;
    }
    
    public int getUserCount()
    {
        return userCount;
    }
    
    public void setUserCount(int userCount)
    {
        this.userCount = userCount;
    }
    
    public String getCourseName()
    {
        return courseName;
    }
    
    public void setCourseName(String courseName)
    {
        this.courseName = courseName;
    }
    
    public String getCreatorName()
    {
        return creatorName;
    }
    
    public void setCreatorName(String creatorName)
    {
        this.creatorName = creatorName;
    }
    
    public int getTotalCount()
    {
        return totalCount;
    }
    
    public void setTotalCount(int totalCount)
    {
        this.totalCount = totalCount;
    }
    
    public int getCreatorTypeId()
    {
        return creatorTypeId;
    }
    
    public void setCreatorTypeId(int creatorTypeId)
    {
        this.creatorTypeId = creatorTypeId;
    }
    
    public int getCreatorId()
    {
        return creatorId;
    }
    
    public void setCreatorId(int creatorId)
    {
        this.creatorId = creatorId;
    }
    
    public int getCourseId()
    {
        return courseId;
    }
    
    public void setCourseId(int courseId)
    {
        this.courseId = courseId;
    }
    
    public double getGrade()
    {
        // Returns the float field widened to double, so the value is unchanged.
        return grade;
    }
    
    public void setGrade(float grade)
    {
        // The setter takes a float to match the stored field, unlike the getter's double.
        this.grade = grade;
    }
    
    public float getDistance()
    {
        return distance;
    }
    
    public void setDistance(float distance)
    {
        this.distance = distance;
    }
    
    public float getElevationDiff()
    {
        return elevationDiff;
    }
    
    public void setElevationDiff(float elevationDiff)
    {
        this.elevationDiff = elevationDiff;
    }
    
    public float getClimbCategory()
    {
        return climbCategory;
    }
    
    public void setClimbCategory(float climbCategory)
    {
        this.climbCategory = climbCategory;
    }
    
    public String getCourseThumbnail()
    {
        return courseThumbnail;
    }
    
    public void setCourseThumbnail(String courseThumbnail)
    {
        this.courseThumbnail = courseThumbnail;
    }
    
    public float getPoints()
    {
        return points;
    }
    
    public void setPoints(float points)
    {
        this.points = points;
    }
}
