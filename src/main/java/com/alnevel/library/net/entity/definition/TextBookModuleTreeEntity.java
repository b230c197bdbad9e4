/*
 * Holds a selectable textbook outline as a nested tree, chapter to sections to knowledge points to
 * methods to sites. Each level carries its own id, name, child list and select flag, and the whole
 * tree can travel between Android components as a Parcelable. Writing the root calls each level's
 * writeToParcel in turn down to the sites, and the Parcel constructors read the same fields back
 * in the same order. The select flags are independent fields, and nothing here keeps a parent's
 * flag in step with its children. Two list encodings are mixed: the chapter and section levels use
 * writeList with a class loader, while the deeper levels use typed lists.
 */
package com.alnevel.library.net.entity.definition;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:教材体系树实体
 */
public class TextBookModuleTreeEntity implements Parcelable {

    private int chapterId;
    private String chapterName;
    /**
     * Child sections are parcelled with writeList, so after a round trip through a Parcel this is
     * a non-null ArrayList, and it is empty if the list was null when written.
     */
    private List<SectionsBean> sections;
    /**
     * Selection state for this chapter. It is parcelled as one byte and is not derived from the
     * sections' flags.
     */
    private boolean select;

    public int getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public List<SectionsBean> getSections() {
        return sections;
    }

    public boolean isSelect() {
        return select;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setSections(List<SectionsBean> sections) {
        this.sections = sections;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Second tree level, a section with its knowledge points. Like the root, it parcels its child
     * list with writeList and rebuilds it into a fresh ArrayList.
     */
    public static class SectionsBean implements Parcelable {
        /**
         * kps : []
         * sectionId : 0
         * sectionName : string
         * select : true
         */

        private int sectionId;
        private String sectionName;
        private List<KpsBean> kps;
        private boolean select;

        public List<KpsBean> getKps() {
            return kps;
        }

        public int getSectionId() {
            return sectionId;
        }

        public String getSectionName() {
            return sectionName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setKps(List<KpsBean> kps) {
            this.kps = kps;
        }

        public void setSectionId(int sectionId) {
            this.sectionId = sectionId;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * Knowledge-point level. Besides its own id, name and methods, it stores moduleId,
         * sectionId, chapterId and a string form of the id. These are plain fields set through
         * setters, and nothing in this file fills them in from the enclosing section or chapter.
         */
        public static class KpsBean implements Parcelable {
            /**
             * kpId : 0
             * kpName : string
             * methods : []
             * select : true
             */

            private int kpId;
            private String kpName;
            private List<MethodsBean> methods;
            private boolean select;
            private int moduleId;
            private int sectionId;
            private int chapterId;
            private String kpIdString;

            public int getChapterId() {
                return chapterId;
            }

            public int getKpId() {
                return kpId;
            }

            public String getKpIdString() {
                return kpIdString;
            }

            public String getKpName() {
                return kpName;
            }

            public List<MethodsBean> getMethods() {
                return methods;
            }

            public int getModuleId() {
                return moduleId;
            }

            public int getSectionId() {
                return sectionId;
            }

            public boolean isSelect() {
                return select;
            }

            public void setChapterId(int chapterId) {
                this.chapterId = chapterId;
            }

            public void setKpId(int kpId) {
                this.kpId = kpId;
            }

            public void setKpIdString(String kpIdString) {
                this.kpIdString = kpIdString;
            }

            public void setKpName(String kpName) {
                this.kpName = kpName;
            }

            public void setMethods(List<MethodsBean> methods) {
                this.methods = methods;
            }

            public void setModuleId(int moduleId) {
                this.moduleId = moduleId;
            }

            public void setSectionId(int sectionId) {
                this.sectionId = sectionId;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            /**
             * Fourth level, a method under a knowledge point together with its sites. Its child
             * list uses the typed-list encoding, which writes no class names and so needs
             * SitesBean.CREATOR to read the list back.
             */
            public static class MethodsBean implements Parcelable {
                /**
                 * methodId : 0
                 * methodName : string
                 * sites : []
                 */

                private int methodId;
                private String methodName;
                private boolean select;
                private List<SitesBean> sites;

                public int getMethodId() {
                    return methodId;
                }

                public String getMethodName() {
                    return methodName;
                }

                public List<SitesBean> getSites() {
                    return sites;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setMethodId(int methodId) {
                    this.methodId = methodId;
                }

                public void setMethodName(String methodName) {
                    this.methodName = methodName;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }

                public void setSites(List<SitesBean> sites) {
                    this.sites = sites;
                }

                /**
                 * Leaf level with only an id, a name and a select flag. It declares only the
                 * Parcel constructor, so there is no no-argument constructor, and outside this
                 * package and its subclasses instances come from CREATOR.
                 */
                public static class SitesBean implements Parcelable {
                    /**
                     * siteId : 0
                     * siteName : string
                     */

                    private int siteId;
                    private String siteName;
                    private boolean select;

                    public int getSiteId() {
                        return siteId;
                    }

                    public String getSiteName() {
                        return siteName;
                    }

                    public boolean isSelect() {
                        return select;
                    }

                    public void setSelect(boolean select) {
                        this.select = select;
                    }

                    public void setSiteId(int siteId) {
                        this.siteId = siteId;
                    }

                    public void setSiteName(String siteName) {
                        this.siteName = siteName;
                    }

                    @Override
                    public int describeContents() {
                        // Zero marks that the parcelled contents hold no file descriptors; every
                        // class in this file returns the same value.
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        // The field order here is the wire format. The Parcel constructor below
                        // must read siteId, siteName and select in exactly this order, or every
                        // later value is read from the wrong bytes.
                        dest.writeInt(this.siteId);
                        dest.writeString(this.siteName);
                        // The boolean travels as one byte, 1 for true and 0 for false, and the
                        // reader treats any non-zero byte as true.
                        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
                    }

                    protected SitesBean(Parcel in) {
                        this.siteId = in.readInt();
                        this.siteName = in.readString();
                        this.select = in.readByte() != 0;
                    }

                    /**
                     * Android reads SitesBean values through this static field, both directly and
                     * when MethodsBean calls createTypedArrayList.
                     */
                    public static final Creator<SitesBean> CREATOR = new Creator<SitesBean>() {
                        @Override
                        public SitesBean createFromParcel(Parcel source) {
                            return new SitesBean(source);
                        }

                        @Override
                        public SitesBean[] newArray(int size) {
                            return new SitesBean[size];
                        }
                    };
                }

                /**
                 * Needed because declaring the Parcel constructor removes the implicit default
                 * one. It leaves every field at its default: 0, null or false.
                 */
                public MethodsBean() {
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(this.methodId);
                    dest.writeString(this.methodName);
                    dest.writeByte(this.select ? (byte) 1 : (byte) 0);
                    // writeTypedList writes the element count, or -1 for a null list, then each
                    // site's fields without a class name.
                    dest.writeTypedList(this.sites);
                }

                protected MethodsBean(Parcel in) {
                    this.methodId = in.readInt();
                    this.methodName = in.readString();
                    this.select = in.readByte() != 0;
                    // createTypedArrayList returns null when the count read is -1. A null sites
                    // list therefore stays null after the round trip, unlike the writeList levels
                    // above.
                    this.sites = in.createTypedArrayList(SitesBean.CREATOR);
                }

                public static final Creator<MethodsBean> CREATOR = new Creator<MethodsBean>() {
                    @Override
                    public MethodsBean createFromParcel(Parcel source) {
                        return new MethodsBean(source);
                    }

                    @Override
                    public MethodsBean[] newArray(int size) {
                        return new MethodsBean[size];
                    }
                };
            }

            public KpsBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.kpId);
                dest.writeString(this.kpName);
                // Methods are written third, between the name and the select byte, and the
                // constructor keeps this same position.
                dest.writeTypedList(this.methods);
                dest.writeByte(this.select ? (byte) 1 : (byte) 0);
                dest.writeInt(this.moduleId);
                dest.writeInt(this.sectionId);
                dest.writeInt(this.chapterId);
                dest.writeString(this.kpIdString);
            }

            protected KpsBean(Parcel in) {
                this.kpId = in.readInt();
                this.kpName = in.readString();
                // This read must stay after kpName and before the select byte to mirror
                // writeToParcel; moving it on one side only shifts every later read.
                this.methods = in.createTypedArrayList(MethodsBean.CREATOR);
                this.select = in.readByte() != 0;
                this.moduleId = in.readInt();
                this.sectionId = in.readInt();
                this.chapterId = in.readInt();
                this.kpIdString = in.readString();
            }

            public static final Creator<KpsBean> CREATOR = new Creator<KpsBean>() {
                @Override
                public KpsBean createFromParcel(Parcel source) {
                    return new KpsBean(source);
                }

                @Override
                public KpsBean[] newArray(int size) {
                    return new KpsBean[size];
                }
            };
        }

        public SectionsBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.sectionId);
            dest.writeString(this.sectionName);
            // writeList writes the count, then each element with a type tag and class name. This
            // takes more space than a typed list but lets readList rebuild KpsBean objects through
            // the class loader.
            dest.writeList(this.kps);
            dest.writeByte(this.select ? (byte) 1 : (byte) 0);
        }

        protected SectionsBean(Parcel in) {
            this.sectionId = in.readInt();
            this.sectionName = in.readString();
            // A fresh list is created first because readList adds into the list it is given. If
            // kps was null when written, this list simply stays empty.
            this.kps = new ArrayList<KpsBean>();
            // The KpsBean class loader lets readList resolve the class name stored for each
            // element.
            in.readList(this.kps, KpsBean.class.getClassLoader());
            this.select = in.readByte() != 0;
        }

        public static final Creator<SectionsBean> CREATOR = new Creator<SectionsBean>() {
            @Override
            public SectionsBean createFromParcel(Parcel source) {
                return new SectionsBean(source);
            }

            @Override
            public SectionsBean[] newArray(int size) {
                return new SectionsBean[size];
            }
        };
    }

    /**
     * Public constructor kept alongside the Parcel one, so the entity can still be built empty and
     * filled through setters.
     */
    public TextBookModuleTreeEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.chapterId);
        dest.writeString(this.chapterName);
        // Sections are written with a class name per element, which matches the readList call in
        // the Parcel constructor.
        dest.writeList(this.sections);
        dest.writeByte(this.select ? (byte) 1 : (byte) 0);
    }

    protected TextBookModuleTreeEntity(Parcel in) {
        this.chapterId = in.readInt();
        this.chapterName = in.readString();
        this.sections = new ArrayList<SectionsBean>();
        // Same pattern as SectionsBean: allocate the list, then let readList fill it, using the
        // SectionsBean loader to resolve element classes.
        in.readList(this.sections, SectionsBean.class.getClassLoader());
        this.select = in.readByte() != 0;
    }

    /**
     * Entry point for unparcelling the whole tree. createFromParcel rebuilds the chapter fields,
     * then each section, knowledge point, method and site below it.
     */
    public static final Creator<TextBookModuleTreeEntity> CREATOR = new Creator<TextBookModuleTreeEntity>() {
        @Override
        public TextBookModuleTreeEntity createFromParcel(Parcel source) {
            return new TextBookModuleTreeEntity(source);
        }

        @Override
        public TextBookModuleTreeEntity[] newArray(int size) {
            return new TextBookModuleTreeEntity[size];
        }
    };
}
