package com.syvilia.athenapatient;

import dagger.Binds;

import hiltbuilders.HiltFragmentBuilder;

/**
 * Declares FragmentSubcomponent as a child and exposes its builder as HiltFragmentBuilder.
 */
@dagger.Module(subcomponents = FragmentSubcomponent.class)
public interface FragmentSubcomponentModule {

  @Binds
  HiltFragmentBuilder bindFragmentBuilder(FragmentSubcomponent.FragmentSubcomponentBuilder builder);
}
