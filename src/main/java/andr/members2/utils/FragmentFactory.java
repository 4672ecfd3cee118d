/*
 * Builds lists of page fragments numbered from 1. Fixed fragment classes are used, or a given
 * class is instantiated by reflection with the page number in its arguments. The instance methods
 * are reached through a lazily created singleton, while the getFragments overloads are static.
 */
package andr.members2.utils;

import andr.members2.bean.ParameterBean;
import andr.members2.fragment.MyFragment;
import andr.members2.fragment.baobiao.PayAnalyzeFragment;
import andr.members2.fragment.service.AddNewVipFragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentFactory {

    private FragmentFactory() {

    }
    public static FragmentFactory getInstance() {
        return Helper.mFragmentFactory;
    }

    /**
     * Uses the holder idiom: the instance is created when Helper is first touched, which is the
     * first getInstance call. Class initialization makes that creation thread-safe.
     */
    private static class Helper {
        private static FragmentFactory mFragmentFactory = new FragmentFactory();
    }

    public List<Fragment> createParameterFragments(int number) {
        ArrayList<Fragment> myFragments = new ArrayList<Fragment>();
        for (int i = 0; i < number; i++) {
            // Fragments receive 1..number, and a number of 0 or below yields an empty list.
            myFragments.add(new PayAnalyzeFragment(i + 1));
        }
        return myFragments;
    }


    public List<MyFragment> createVipListFragments(ParameterBean bundle,int number) {
        ArrayList<MyFragment> myFragments = new ArrayList<MyFragment>();
        for (int i = 1; i <= number; i++) {
            // The same bean is updated before each getInstant call, so afterwards it holds the
            // last page number.
            bundle.setPageNo(i);
            myFragments.add(AddNewVipFragment.getInstant(bundle));
        }
        return myFragments;
    }
    public static List<Fragment> getFragments(Class clazz, int number) {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 1; i <= number; i++) {
            try {
                Bundle bundle = new Bundle();
                bundle.putInt("pageNo", i);
                // The class needs an accessible no-argument constructor and must be a Fragment,
                // since a ClassCastException is not caught. If instantiation fails, the loop stops
                // and returns what was built so far. That is empty, because every pass uses the
                // same class.
                Fragment fragment = (Fragment) clazz.newInstance();
                fragment.setArguments(bundle);
                fragments.add(fragment);
            } catch (InstantiationException e) {
                e.printStackTrace();
                break;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                break;
            }
        }
        return fragments;
    }

    public static List<Fragment> getFragments(Class clazz, int number, String type) {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 1; i <= number; i++) {
            try {
                Bundle bundle = new Bundle();
                bundle.putInt("pageNo", i);
                // Works like the two-argument version, but also puts the type string under "type"
                // in every fragment's arguments.
                bundle.putString("type",type);
                Fragment fragment = (Fragment) clazz.newInstance();
                fragment.setArguments(bundle);
                fragments.add(fragment);
            } catch (InstantiationException e) {
                e.printStackTrace();
                break;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                break;
            }
        }
        return fragments;
    }
}
