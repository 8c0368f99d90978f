package cn.renvanex.tvlib;

// Resource ID constants; the nested Dimen class holds the dimension resource IDs.
public final class DimenResources {

    /**
     * Each field is an Android resource ID, not a measurement. The int is a key that a Resources
     * lookup turns into a size, so px662 holds 0x7f07060a (2131166730), never 662. Every ID here
     * shares the high 16 bits 0x7f07, which are the package and type bytes of the Android ID
     * layout. Only the low 16 bits, the entry index, differ from field to field. Because the
     * fields are static final ints set from literals, javac copies the values into every class
     * that reads them, so a changed ID reaches callers only after they are recompiled. The same
     * rule lets any of them serve as a case label in a switch.
     */
    public static final class Dimen {
        /**
         * Entry indices run without a gap from 0x060a here (1546) to 0x0814 at px_minus_1131
         * (2068). That gives 2068 - 1546 + 1 = 523 fields, one per line, so no two fields in this
         * class share an ID. The textual order of the lines has no effect on the values, since
         * each field carries its own literal. Moving a line changes nothing, but editing a literal
         * can make two names point at the same entry. A new hand-written literal anywhere in the
         * 0x7f07 range can collide with an entry that this run or the rest of that range already
         * uses.
         */
        public static final int px662 = 0x7f07060a;
        public static final int px663 = 0x7f07060b;
        public static final int px664 = 0x7f07060c;
        public static final int px665 = 0x7f07060d;
        public static final int px666 = 0x7f07060e;
        public static final int px667 = 0x7f07060f;
        public static final int px668 = 0x7f070610;
        public static final int px669 = 0x7f070611;
        /**
         * IDs follow the string order of the names, not the number inside them. "px67" comes after
         * "px669" because '7' is greater than '6' at the fourth character. It comes before "px670"
         * because a name that is a prefix of another sorts first. So px67 is 0x0612, one above
         * px669 (0x0611) and one below px670 (0x0613). Sorting or comparing fields by ID therefore
         * gives name order: the ID of px67 is greater than that of px669, although 67 is less than
         * 669.
         */
        public static final int px67 = 0x7f070612;
        public static final int px670 = 0x7f070613;
        public static final int px671 = 0x7f070614;
        public static final int px672 = 0x7f070615;
        public static final int px673 = 0x7f070616;
        public static final int px674 = 0x7f070617;
        public static final int px675 = 0x7f070618;
        public static final int px676 = 0x7f070619;
        public static final int px677 = 0x7f07061a;
        public static final int px678 = 0x7f07061b;
        public static final int px679 = 0x7f07061c;
        public static final int px68 = 0x7f07061d;
        public static final int px680 = 0x7f07061e;
        public static final int px681 = 0x7f07061f;
        public static final int px682 = 0x7f070620;
        public static final int px683 = 0x7f070621;
        public static final int px684 = 0x7f070622;
        public static final int px685 = 0x7f070623;
        public static final int px686 = 0x7f070624;
        public static final int px687 = 0x7f070625;
        public static final int px688 = 0x7f070626;
        public static final int px689 = 0x7f070627;
        public static final int px69 = 0x7f070628;
        public static final int px690 = 0x7f070629;
        public static final int px691 = 0x7f07062a;
        public static final int px692 = 0x7f07062b;
        public static final int px693 = 0x7f07062c;
        public static final int px694 = 0x7f07062d;
        public static final int px695 = 0x7f07062e;
        public static final int px696 = 0x7f07062f;
        public static final int px697 = 0x7f070630;
        public static final int px698 = 0x7f070631;
        public static final int px699 = 0x7f070632;
        /**
         * Single-digit names are not grouped at the top. By the same string order, px7 sits
         * between px699 and px70 (0x0633 between 0x0632 and 0x0634). Likewise px8 comes just
         * before px80 and px9 just before px90. To find a field by its number, read the name as a
         * string.
         */
        public static final int px7 = 0x7f070633;
        public static final int px70 = 0x7f070634;
        public static final int px700 = 0x7f070635;
        public static final int px701 = 0x7f070636;
        public static final int px702 = 0x7f070637;
        public static final int px703 = 0x7f070638;
        public static final int px704 = 0x7f070639;
        public static final int px705 = 0x7f07063a;
        public static final int px706 = 0x7f07063b;
        public static final int px707 = 0x7f07063c;
        public static final int px708 = 0x7f07063d;
        public static final int px709 = 0x7f07063e;
        public static final int px71 = 0x7f07063f;
        public static final int px710 = 0x7f070640;
        public static final int px711 = 0x7f070641;
        public static final int px712 = 0x7f070642;
        public static final int px713 = 0x7f070643;
        public static final int px714 = 0x7f070644;
        public static final int px715 = 0x7f070645;
        public static final int px716 = 0x7f070646;
        public static final int px717 = 0x7f070647;
        public static final int px718 = 0x7f070648;
        public static final int px719 = 0x7f070649;
        public static final int px72 = 0x7f07064a;
        public static final int px720 = 0x7f07064b;
        public static final int px721 = 0x7f07064c;
        public static final int px722 = 0x7f07064d;
        public static final int px723 = 0x7f07064e;
        public static final int px724 = 0x7f07064f;
        public static final int px725 = 0x7f070650;
        public static final int px726 = 0x7f070651;
        public static final int px727 = 0x7f070652;
        public static final int px728 = 0x7f070653;
        public static final int px729 = 0x7f070654;
        public static final int px73 = 0x7f070655;
        public static final int px730 = 0x7f070656;
        public static final int px731 = 0x7f070657;
        public static final int px732 = 0x7f070658;
        public static final int px733 = 0x7f070659;
        public static final int px734 = 0x7f07065a;
        public static final int px735 = 0x7f07065b;
        public static final int px736 = 0x7f07065c;
        public static final int px737 = 0x7f07065d;
        public static final int px738 = 0x7f07065e;
        public static final int px739 = 0x7f07065f;
        public static final int px74 = 0x7f070660;
        public static final int px740 = 0x7f070661;
        public static final int px741 = 0x7f070662;
        public static final int px742 = 0x7f070663;
        public static final int px743 = 0x7f070664;
        public static final int px744 = 0x7f070665;
        public static final int px745 = 0x7f070666;
        public static final int px746 = 0x7f070667;
        public static final int px747 = 0x7f070668;
        public static final int px748 = 0x7f070669;
        public static final int px749 = 0x7f07066a;
        public static final int px75 = 0x7f07066b;
        public static final int px750 = 0x7f07066c;
        public static final int px751 = 0x7f07066d;
        public static final int px752 = 0x7f07066e;
        public static final int px753 = 0x7f07066f;
        public static final int px754 = 0x7f070670;
        public static final int px755 = 0x7f070671;
        public static final int px756 = 0x7f070672;
        public static final int px757 = 0x7f070673;
        public static final int px758 = 0x7f070674;
        public static final int px759 = 0x7f070675;
        public static final int px76 = 0x7f070676;
        public static final int px760 = 0x7f070677;
        public static final int px761 = 0x7f070678;
        public static final int px762 = 0x7f070679;
        public static final int px763 = 0x7f07067a;
        public static final int px764 = 0x7f07067b;
        public static final int px765 = 0x7f07067c;
        public static final int px766 = 0x7f07067d;
        public static final int px767 = 0x7f07067e;
        public static final int px768 = 0x7f07067f;
        public static final int px769 = 0x7f070680;
        public static final int px77 = 0x7f070681;
        public static final int px770 = 0x7f070682;
        public static final int px771 = 0x7f070683;
        public static final int px772 = 0x7f070684;
        public static final int px773 = 0x7f070685;
        public static final int px774 = 0x7f070686;
        public static final int px775 = 0x7f070687;
        public static final int px776 = 0x7f070688;
        public static final int px777 = 0x7f070689;
        public static final int px778 = 0x7f07068a;
        public static final int px779 = 0x7f07068b;
        public static final int px78 = 0x7f07068c;
        public static final int px780 = 0x7f07068d;
        public static final int px781 = 0x7f07068e;
        public static final int px782 = 0x7f07068f;
        public static final int px783 = 0x7f070690;
        public static final int px784 = 0x7f070691;
        public static final int px785 = 0x7f070692;
        public static final int px786 = 0x7f070693;
        public static final int px787 = 0x7f070694;
        public static final int px788 = 0x7f070695;
        public static final int px789 = 0x7f070696;
        public static final int px79 = 0x7f070697;
        public static final int px790 = 0x7f070698;
        public static final int px791 = 0x7f070699;
        public static final int px792 = 0x7f07069a;
        public static final int px793 = 0x7f07069b;
        public static final int px794 = 0x7f07069c;
        public static final int px795 = 0x7f07069d;
        public static final int px796 = 0x7f07069e;
        public static final int px797 = 0x7f07069f;
        public static final int px798 = 0x7f0706a0;
        public static final int px799 = 0x7f0706a1;
        public static final int px8 = 0x7f0706a2;
        public static final int px80 = 0x7f0706a3;
        public static final int px800 = 0x7f0706a4;
        public static final int px801 = 0x7f0706a5;
        public static final int px802 = 0x7f0706a6;
        public static final int px803 = 0x7f0706a7;
        public static final int px804 = 0x7f0706a8;
        public static final int px805 = 0x7f0706a9;
        public static final int px806 = 0x7f0706aa;
        public static final int px807 = 0x7f0706ab;
        public static final int px808 = 0x7f0706ac;
        public static final int px809 = 0x7f0706ad;
        public static final int px81 = 0x7f0706ae;
        public static final int px810 = 0x7f0706af;
        public static final int px811 = 0x7f0706b0;
        public static final int px812 = 0x7f0706b1;
        public static final int px813 = 0x7f0706b2;
        public static final int px814 = 0x7f0706b3;
        public static final int px815 = 0x7f0706b4;
        public static final int px816 = 0x7f0706b5;
        public static final int px817 = 0x7f0706b6;
        public static final int px818 = 0x7f0706b7;
        public static final int px819 = 0x7f0706b8;
        public static final int px82 = 0x7f0706b9;
        public static final int px820 = 0x7f0706ba;
        public static final int px821 = 0x7f0706bb;
        public static final int px822 = 0x7f0706bc;
        public static final int px823 = 0x7f0706bd;
        public static final int px824 = 0x7f0706be;
        public static final int px825 = 0x7f0706bf;
        public static final int px826 = 0x7f0706c0;
        public static final int px827 = 0x7f0706c1;
        public static final int px828 = 0x7f0706c2;
        public static final int px829 = 0x7f0706c3;
        public static final int px83 = 0x7f0706c4;
        public static final int px830 = 0x7f0706c5;
        public static final int px831 = 0x7f0706c6;
        public static final int px832 = 0x7f0706c7;
        public static final int px833 = 0x7f0706c8;
        public static final int px834 = 0x7f0706c9;
        public static final int px835 = 0x7f0706ca;
        public static final int px836 = 0x7f0706cb;
        public static final int px837 = 0x7f0706cc;
        public static final int px838 = 0x7f0706cd;
        public static final int px839 = 0x7f0706ce;
        public static final int px84 = 0x7f0706cf;
        public static final int px840 = 0x7f0706d0;
        public static final int px841 = 0x7f0706d1;
        public static final int px842 = 0x7f0706d2;
        public static final int px843 = 0x7f0706d3;
        public static final int px844 = 0x7f0706d4;
        public static final int px845 = 0x7f0706d5;
        public static final int px846 = 0x7f0706d6;
        public static final int px847 = 0x7f0706d7;
        public static final int px848 = 0x7f0706d8;
        public static final int px849 = 0x7f0706d9;
        public static final int px85 = 0x7f0706da;
        public static final int px850 = 0x7f0706db;
        public static final int px851 = 0x7f0706dc;
        public static final int px852 = 0x7f0706dd;
        public static final int px853 = 0x7f0706de;
        public static final int px854 = 0x7f0706df;
        public static final int px855 = 0x7f0706e0;
        public static final int px856 = 0x7f0706e1;
        public static final int px857 = 0x7f0706e2;
        public static final int px858 = 0x7f0706e3;
        public static final int px859 = 0x7f0706e4;
        public static final int px86 = 0x7f0706e5;
        public static final int px860 = 0x7f0706e6;
        public static final int px861 = 0x7f0706e7;
        public static final int px862 = 0x7f0706e8;
        public static final int px863 = 0x7f0706e9;
        public static final int px864 = 0x7f0706ea;
        public static final int px865 = 0x7f0706eb;
        public static final int px866 = 0x7f0706ec;
        public static final int px867 = 0x7f0706ed;
        public static final int px868 = 0x7f0706ee;
        public static final int px869 = 0x7f0706ef;
        public static final int px87 = 0x7f0706f0;
        public static final int px870 = 0x7f0706f1;
        public static final int px871 = 0x7f0706f2;
        public static final int px872 = 0x7f0706f3;
        public static final int px873 = 0x7f0706f4;
        public static final int px874 = 0x7f0706f5;
        public static final int px875 = 0x7f0706f6;
        public static final int px876 = 0x7f0706f7;
        public static final int px877 = 0x7f0706f8;
        public static final int px878 = 0x7f0706f9;
        public static final int px879 = 0x7f0706fa;
        public static final int px88 = 0x7f0706fb;
        public static final int px880 = 0x7f0706fc;
        public static final int px881 = 0x7f0706fd;
        public static final int px882 = 0x7f0706fe;
        /**
         * The low 16 bits carry here from 0x06ff to 0x0700. The jump in the third hex digit is
         * plain counting, not a gap, so px883 and px884 are still neighbours at indices 1791 and
         * 1792.
         */
        public static final int px883 = 0x7f0706ff;
        public static final int px884 = 0x7f070700;
        public static final int px885 = 0x7f070701;
        public static final int px886 = 0x7f070702;
        public static final int px887 = 0x7f070703;
        public static final int px888 = 0x7f070704;
        public static final int px889 = 0x7f070705;
        public static final int px89 = 0x7f070706;
        public static final int px890 = 0x7f070707;
        public static final int px891 = 0x7f070708;
        public static final int px892 = 0x7f070709;
        public static final int px893 = 0x7f07070a;
        public static final int px894 = 0x7f07070b;
        public static final int px895 = 0x7f07070c;
        public static final int px896 = 0x7f07070d;
        public static final int px897 = 0x7f07070e;
        public static final int px898 = 0x7f07070f;
        public static final int px899 = 0x7f070710;
        public static final int px9 = 0x7f070711;
        public static final int px90 = 0x7f070712;
        public static final int px900 = 0x7f070713;
        public static final int px901 = 0x7f070714;
        public static final int px902 = 0x7f070715;
        public static final int px903 = 0x7f070716;
        public static final int px904 = 0x7f070717;
        public static final int px905 = 0x7f070718;
        public static final int px906 = 0x7f070719;
        public static final int px907 = 0x7f07071a;
        public static final int px908 = 0x7f07071b;
        public static final int px909 = 0x7f07071c;
        public static final int px91 = 0x7f07071d;
        public static final int px910 = 0x7f07071e;
        public static final int px911 = 0x7f07071f;
        public static final int px912 = 0x7f070720;
        public static final int px913 = 0x7f070721;
        public static final int px914 = 0x7f070722;
        public static final int px915 = 0x7f070723;
        public static final int px916 = 0x7f070724;
        public static final int px917 = 0x7f070725;
        public static final int px918 = 0x7f070726;
        public static final int px919 = 0x7f070727;
        public static final int px92 = 0x7f070728;
        public static final int px920 = 0x7f070729;
        public static final int px921 = 0x7f07072a;
        public static final int px922 = 0x7f07072b;
        public static final int px923 = 0x7f07072c;
        public static final int px924 = 0x7f07072d;
        public static final int px925 = 0x7f07072e;
        public static final int px926 = 0x7f07072f;
        public static final int px927 = 0x7f070730;
        public static final int px928 = 0x7f070731;
        public static final int px929 = 0x7f070732;
        public static final int px93 = 0x7f070733;
        public static final int px930 = 0x7f070734;
        public static final int px931 = 0x7f070735;
        public static final int px932 = 0x7f070736;
        public static final int px933 = 0x7f070737;
        public static final int px934 = 0x7f070738;
        public static final int px935 = 0x7f070739;
        public static final int px936 = 0x7f07073a;
        public static final int px937 = 0x7f07073b;
        public static final int px938 = 0x7f07073c;
        public static final int px939 = 0x7f07073d;
        public static final int px94 = 0x7f07073e;
        public static final int px940 = 0x7f07073f;
        public static final int px941 = 0x7f070740;
        public static final int px942 = 0x7f070741;
        public static final int px943 = 0x7f070742;
        public static final int px944 = 0x7f070743;
        public static final int px945 = 0x7f070744;
        public static final int px946 = 0x7f070745;
        public static final int px947 = 0x7f070746;
        public static final int px948 = 0x7f070747;
        public static final int px949 = 0x7f070748;
        public static final int px95 = 0x7f070749;
        public static final int px950 = 0x7f07074a;
        public static final int px951 = 0x7f07074b;
        public static final int px952 = 0x7f07074c;
        public static final int px953 = 0x7f07074d;
        public static final int px954 = 0x7f07074e;
        public static final int px955 = 0x7f07074f;
        public static final int px956 = 0x7f070750;
        public static final int px957 = 0x7f070751;
        public static final int px958 = 0x7f070752;
        public static final int px959 = 0x7f070753;
        public static final int px96 = 0x7f070754;
        public static final int px960 = 0x7f070755;
        public static final int px961 = 0x7f070756;
        public static final int px962 = 0x7f070757;
        public static final int px963 = 0x7f070758;
        public static final int px964 = 0x7f070759;
        public static final int px965 = 0x7f07075a;
        public static final int px966 = 0x7f07075b;
        public static final int px967 = 0x7f07075c;
        public static final int px968 = 0x7f07075d;
        public static final int px969 = 0x7f07075e;
        public static final int px97 = 0x7f07075f;
        public static final int px970 = 0x7f070760;
        public static final int px971 = 0x7f070761;
        public static final int px972 = 0x7f070762;
        public static final int px973 = 0x7f070763;
        public static final int px974 = 0x7f070764;
        public static final int px975 = 0x7f070765;
        public static final int px976 = 0x7f070766;
        public static final int px977 = 0x7f070767;
        public static final int px978 = 0x7f070768;
        public static final int px979 = 0x7f070769;
        public static final int px98 = 0x7f07076a;
        public static final int px980 = 0x7f07076b;
        public static final int px981 = 0x7f07076c;
        public static final int px982 = 0x7f07076d;
        public static final int px983 = 0x7f07076e;
        public static final int px984 = 0x7f07076f;
        public static final int px985 = 0x7f070770;
        public static final int px986 = 0x7f070771;
        public static final int px987 = 0x7f070772;
        public static final int px988 = 0x7f070773;
        public static final int px989 = 0x7f070774;
        public static final int px99 = 0x7f070775;
        public static final int px990 = 0x7f070776;
        public static final int px991 = 0x7f070777;
        public static final int px992 = 0x7f070778;
        public static final int px993 = 0x7f070779;
        public static final int px994 = 0x7f07077a;
        public static final int px995 = 0x7f07077b;
        public static final int px996 = 0x7f07077c;
        public static final int px997 = 0x7f07077d;
        public static final int px998 = 0x7f07077e;
        public static final int px999 = 0x7f07077f;
        /**
         * The px_minus_ names all follow px999 because, at the third character, '_' (0x5F) sorts
         * above every digit, and '0' to '9' are 0x30 to 0x39. The ID is a positive int like every
         * other field here, and the word in the name gives it no sign.
         */
        public static final int px_minus_1 = 0x7f070780;
        /**
         * Inside the px_minus_ group the same string order splits numeric runs. px_minus_10 is
         * followed by px_minus_100 and then px_minus_1000 through px_minus_1009. Only after those
         * does px_minus_101 appear, at 0x078d, directly after px_minus_1009 at 0x078c.
         */
        public static final int px_minus_10 = 0x7f070781;
        public static final int px_minus_100 = 0x7f070782;
        public static final int px_minus_1000 = 0x7f070783;
        public static final int px_minus_1001 = 0x7f070784;
        public static final int px_minus_1002 = 0x7f070785;
        public static final int px_minus_1003 = 0x7f070786;
        public static final int px_minus_1004 = 0x7f070787;
        public static final int px_minus_1005 = 0x7f070788;
        public static final int px_minus_1006 = 0x7f070789;
        public static final int px_minus_1007 = 0x7f07078a;
        public static final int px_minus_1008 = 0x7f07078b;
        public static final int px_minus_1009 = 0x7f07078c;
        public static final int px_minus_101 = 0x7f07078d;
        public static final int px_minus_1010 = 0x7f07078e;
        public static final int px_minus_1011 = 0x7f07078f;
        public static final int px_minus_1012 = 0x7f070790;
        public static final int px_minus_1013 = 0x7f070791;
        public static final int px_minus_1014 = 0x7f070792;
        public static final int px_minus_1015 = 0x7f070793;
        public static final int px_minus_1016 = 0x7f070794;
        public static final int px_minus_1017 = 0x7f070795;
        public static final int px_minus_1018 = 0x7f070796;
        public static final int px_minus_1019 = 0x7f070797;
        public static final int px_minus_102 = 0x7f070798;
        public static final int px_minus_1020 = 0x7f070799;
        public static final int px_minus_1021 = 0x7f07079a;
        public static final int px_minus_1022 = 0x7f07079b;
        public static final int px_minus_1023 = 0x7f07079c;
        public static final int px_minus_1024 = 0x7f07079d;
        public static final int px_minus_1025 = 0x7f07079e;
        public static final int px_minus_1026 = 0x7f07079f;
        public static final int px_minus_1027 = 0x7f0707a0;
        public static final int px_minus_1028 = 0x7f0707a1;
        public static final int px_minus_1029 = 0x7f0707a2;
        public static final int px_minus_103 = 0x7f0707a3;
        public static final int px_minus_1030 = 0x7f0707a4;
        public static final int px_minus_1031 = 0x7f0707a5;
        public static final int px_minus_1032 = 0x7f0707a6;
        public static final int px_minus_1033 = 0x7f0707a7;
        public static final int px_minus_1034 = 0x7f0707a8;
        public static final int px_minus_1035 = 0x7f0707a9;
        public static final int px_minus_1036 = 0x7f0707aa;
        public static final int px_minus_1037 = 0x7f0707ab;
        public static final int px_minus_1038 = 0x7f0707ac;
        public static final int px_minus_1039 = 0x7f0707ad;
        public static final int px_minus_104 = 0x7f0707ae;
        public static final int px_minus_1040 = 0x7f0707af;
        public static final int px_minus_1041 = 0x7f0707b0;
        public static final int px_minus_1042 = 0x7f0707b1;
        public static final int px_minus_1043 = 0x7f0707b2;
        public static final int px_minus_1044 = 0x7f0707b3;
        public static final int px_minus_1045 = 0x7f0707b4;
        public static final int px_minus_1046 = 0x7f0707b5;
        public static final int px_minus_1047 = 0x7f0707b6;
        public static final int px_minus_1048 = 0x7f0707b7;
        public static final int px_minus_1049 = 0x7f0707b8;
        public static final int px_minus_105 = 0x7f0707b9;
        public static final int px_minus_1050 = 0x7f0707ba;
        public static final int px_minus_1051 = 0x7f0707bb;
        public static final int px_minus_1052 = 0x7f0707bc;
        public static final int px_minus_1053 = 0x7f0707bd;
        public static final int px_minus_1054 = 0x7f0707be;
        public static final int px_minus_1055 = 0x7f0707bf;
        public static final int px_minus_1056 = 0x7f0707c0;
        public static final int px_minus_1057 = 0x7f0707c1;
        public static final int px_minus_1058 = 0x7f0707c2;
        public static final int px_minus_1059 = 0x7f0707c3;
        public static final int px_minus_106 = 0x7f0707c4;
        public static final int px_minus_1060 = 0x7f0707c5;
        public static final int px_minus_1061 = 0x7f0707c6;
        public static final int px_minus_1062 = 0x7f0707c7;
        public static final int px_minus_1063 = 0x7f0707c8;
        public static final int px_minus_1064 = 0x7f0707c9;
        public static final int px_minus_1065 = 0x7f0707ca;
        public static final int px_minus_1066 = 0x7f0707cb;
        public static final int px_minus_1067 = 0x7f0707cc;
        public static final int px_minus_1068 = 0x7f0707cd;
        public static final int px_minus_1069 = 0x7f0707ce;
        public static final int px_minus_107 = 0x7f0707cf;
        public static final int px_minus_1070 = 0x7f0707d0;
        public static final int px_minus_1071 = 0x7f0707d1;
        public static final int px_minus_1072 = 0x7f0707d2;
        public static final int px_minus_1073 = 0x7f0707d3;
        public static final int px_minus_1074 = 0x7f0707d4;
        public static final int px_minus_1075 = 0x7f0707d5;
        public static final int px_minus_1076 = 0x7f0707d6;
        public static final int px_minus_1077 = 0x7f0707d7;
        public static final int px_minus_1078 = 0x7f0707d8;
        public static final int px_minus_1079 = 0x7f0707d9;
        public static final int px_minus_108 = 0x7f0707da;
        public static final int px_minus_1080 = 0x7f0707db;
        public static final int px_minus_1081 = 0x7f0707dc;
        public static final int px_minus_1082 = 0x7f0707dd;
        public static final int px_minus_1083 = 0x7f0707de;
        public static final int px_minus_1084 = 0x7f0707df;
        public static final int px_minus_1085 = 0x7f0707e0;
        public static final int px_minus_1086 = 0x7f0707e1;
        public static final int px_minus_1087 = 0x7f0707e2;
        public static final int px_minus_1088 = 0x7f0707e3;
        public static final int px_minus_1089 = 0x7f0707e4;
        public static final int px_minus_109 = 0x7f0707e5;
        public static final int px_minus_1090 = 0x7f0707e6;
        public static final int px_minus_1091 = 0x7f0707e7;
        public static final int px_minus_1092 = 0x7f0707e8;
        public static final int px_minus_1093 = 0x7f0707e9;
        public static final int px_minus_1094 = 0x7f0707ea;
        public static final int px_minus_1095 = 0x7f0707eb;
        public static final int px_minus_1096 = 0x7f0707ec;
        public static final int px_minus_1097 = 0x7f0707ed;
        public static final int px_minus_1098 = 0x7f0707ee;
        public static final int px_minus_1099 = 0x7f0707ef;
        /**
         * px_minus_11 appears only after px_minus_1099, at 0x07f0. Every name from px_minus_1000
         * to px_minus_1099 that shares its leading "10" sorts ahead of it.
         */
        public static final int px_minus_11 = 0x7f0707f0;
        public static final int px_minus_110 = 0x7f0707f1;
        public static final int px_minus_1100 = 0x7f0707f2;
        public static final int px_minus_1101 = 0x7f0707f3;
        public static final int px_minus_1102 = 0x7f0707f4;
        public static final int px_minus_1103 = 0x7f0707f5;
        public static final int px_minus_1104 = 0x7f0707f6;
        public static final int px_minus_1105 = 0x7f0707f7;
        public static final int px_minus_1106 = 0x7f0707f8;
        public static final int px_minus_1107 = 0x7f0707f9;
        public static final int px_minus_1108 = 0x7f0707fa;
        public static final int px_minus_1109 = 0x7f0707fb;
        public static final int px_minus_111 = 0x7f0707fc;
        public static final int px_minus_1110 = 0x7f0707fd;
        public static final int px_minus_1111 = 0x7f0707fe;
        /**
         * The low 16 bits carry again, from 0x07ff (2047) to 0x0800 (2048), between px_minus_1112
         * and px_minus_1113. The high bytes stay 0x7f07, so these two fields are still adjacent
         * entries of the same type.
         */
        public static final int px_minus_1112 = 0x7f0707ff;
        public static final int px_minus_1113 = 0x7f070800;
        public static final int px_minus_1114 = 0x7f070801;
        public static final int px_minus_1115 = 0x7f070802;
        public static final int px_minus_1116 = 0x7f070803;
        public static final int px_minus_1117 = 0x7f070804;
        public static final int px_minus_1118 = 0x7f070805;
        public static final int px_minus_1119 = 0x7f070806;
        public static final int px_minus_112 = 0x7f070807;
        public static final int px_minus_1120 = 0x7f070808;
        public static final int px_minus_1121 = 0x7f070809;
        public static final int px_minus_1122 = 0x7f07080a;
        public static final int px_minus_1123 = 0x7f07080b;
        public static final int px_minus_1124 = 0x7f07080c;
        public static final int px_minus_1125 = 0x7f07080d;
        public static final int px_minus_1126 = 0x7f07080e;
        public static final int px_minus_1127 = 0x7f07080f;
        public static final int px_minus_1128 = 0x7f070810;
        public static final int px_minus_1129 = 0x7f070811;
        public static final int px_minus_113 = 0x7f070812;
        public static final int px_minus_1130 = 0x7f070813;
        /**
         * This is the highest index in the class, 0x0814 (2068). Together with 0x060a at px662 it
         * bounds the 523 IDs held here, and any code that checks an ID against this class can use
         * that closed range.
         */
        public static final int px_minus_1131 = 0x7f070814;
    }

}
